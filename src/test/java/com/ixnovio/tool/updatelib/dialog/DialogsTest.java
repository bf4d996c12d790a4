/*
 * Checks three dialogs shown over a plain activity: PrivacyDialog's linked phrases and its agree
 * and refuse buttons, PermissionDialog's click listener, and LeakDialog's dismiss listener. The
 * privacy test walks every ClickableSpan in the content text, clicks each one and reads the intent
 * it started. It then confirms that back and an outside touch leave the dialog open.
 */
package com.ixnovio.tool.updatelib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixnovio.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void privacyDialogLinksThreePhrasesAndCallsItsListeners() {
        boolean[] clicked = new boolean[2];
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.initAgreeListener(v -> clicked[0] = true);
        // initRefuseListener returns the dialog, so show() can be chained onto it; the result of
        // initAgreeListener is not used.
        dialog.initRefuseListener(v -> clicked[1] = true).show();

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        Set<String> linked = new HashSet<>();
        Set<String> urls = new HashSet<>();
        for (ClickableSpan link : links) {
            int start = text.getSpanStart(link);
            linked.add(text.subSequence(start, text.getSpanEnd(link)).toString());
            link.onClick(content);
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by this link.
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https", open.getData().getScheme());
            urls.add(open.getDataString());
            // Only the colour at the link's first character is checked.
            ForegroundColorSpan[] colours = text.getSpans(start, start + 1, ForegroundColorSpan.class);
            assertEquals(activity.getColor(R.color.privacy_text_color), colours[0].getForegroundColor());
        }
        assertEquals(new HashSet<>(Arrays.asList("个人软件许可及服务协议", "隐私政策", "儿童隐私保护声明")), linked);
        // The set drops duplicates, so two phrases sharing one page would leave fewer than three
        // URLs.
        assertEquals("each phrase opens its own page", 3, urls.size());

        dialog.findViewById(R.id.agree_tv).performClick();
        dialog.findViewById(R.id.go_away_tv).performClick();
        assertTrue(clicked[0] && clicked[1]);
        dialog.onBackPressed();
        // An ACTION_OUTSIDE event at 0,0 with zero times represents a tap outside the window,
        // which must not close the dialog.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void permissionDialogImageCallsTheListener() {
        boolean[] clicked = new boolean[1];
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.initOnClickListener(v -> clicked[0] = true);
        dialog.show();
        dialog.findViewById(R.id.tv_tip_content).performClick();
        assertTrue(clicked[0]);
    }

    @Test
    public void leakDialogDismissCallsItsListener() {
        DialogInterface[] dismissed = new DialogInterface[1];
        LeakDialog dialog = new LeakDialog(activity);
        dialog.setOnDismissListener(d -> dismissed[0] = d);
        dialog.show();
        dialog.dismiss();
        // The listener receives the dialog itself as its DialogInterface.
        assertSame(dialog, dismissed[0]);
        assertFalse(dialog.isShowing());
    }
}
