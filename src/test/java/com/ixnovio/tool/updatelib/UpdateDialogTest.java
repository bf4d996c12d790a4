/*
 * Exercises UpdateDialogFragment end to end inside an activity, with a local MockWebServer serving
 * the APK. show() opens the dialog and drains the main looper so the fragment is in place before
 * it is read. await() polls a condition and drains the looper on each pass, so posted download
 * updates run. The tests cover a full download with its progress, saved file, notification and
 * install intent. They also cover forced mode resisting back, refusal of a null URL, and failures
 * that toast the error.
 */
package com.ixnovio.tool.updatelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnovio.tool.R;
import com.ixnovio.tool.common.network.Error;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private ShadowNotificationManager notifications;
    private String url;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and the URL is built from the port it assigns.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        url = "http://127.0.0.1:" + server.getPort() + "/app.apk";
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The shadow lets tests count and read the notifications that were posted.
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private UpdateDialogFragment show(String apkUrl, boolean force) {
        UpdateDialogFragment.showDialogFragment(activity, apkUrl, "2.1", "4MB", "bug fixes", force);
        // Draining the main looper lets any queued fragment transaction finish before the fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment means the dialog was refused, as happens with a null URL.
        return activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                : (UpdateDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Drained on each pass because progress and toast updates are posted to the main
            // looper. That looper does not run by itself while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void downloadsShowsProgressAndStartsInstall() throws Exception {
        byte[] apk = new byte[300_000];
        // One non-zero byte makes the byte-for-byte comparison below check the content, not only
        // the length.
        apk[7] = 42;
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        UpdateDialogFragment fragment = show(url, false);
        View root = fragment.requireView();
        assertEquals(activity.getString(R.string.update_title, "2.1"), text(root, R.id.title));
        assertEquals(activity.getString(R.string.update_apk_size, "4MB"), text(root, R.id.appSize));
        assertEquals("bug fixes", text(root, R.id.introduce));

        // Looked up inside not_force_update, the container shown in non-forced mode, so the click
        // hits that container's download button.
        root.findViewById(R.id.not_force_update).findViewById(R.id.download).performClick();
        ProgressBar progress = root.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> progress.getProgress() == 100);

        // The saved file name ends with an underscore and the version, so "_2.1.apk" for version
        // 2.1.
        File[] saved = activity.getCacheDir().listFiles((dir, name) -> name.endsWith("_2.1.apk"));
        assertEquals(1, saved.length);
        assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        assertEquals(1, notifications.size());
        // isImmutable() is true only when the PendingIntent was created with FLAG_IMMUTABLE.
        assertTrue(notifications.getAllNotifications().get(0).contentIntent.isImmutable());
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is offered through a content URI from the app's provider and not as a file path,
        // so the installer needs the read-permission grant checked below.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.ixnovio.tool.UpdateProvider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        root.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close removes the fragment once the looper runs the dismissal.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void forcedModeHidesCloseAndSwallowsBack() {
        UpdateDialogFragment fragment = show(url, true);
        View root = fragment.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.not_force_update).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.force_update).getVisibility());
        Dialog dialog = fragment.getDialog();
        // Back is tried both as a key press and through onBackPressed, and the dialog must still
        // be showing after both.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void nullUrlShowsToastAndNoDialog() {
        assertNull(show(null, false));
        assertEquals("下载地址、版本号和简介不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadsToastTheErrorAndClearTheNotification() throws Exception {
        UpdateDialogFragment fragment = show(url, false);
        View download = fragment.requireView().findViewById(R.id.download);

        // The reason phrase "Gone" is set explicitly, so the toast must equal the Error built from
        // code 404 and that phrase.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 404 Gone"));
        download.performClick();
        String expected = new Error(404, "Gone").printMsg();
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));

        // The body breaks off after the headers, so the progress notification is posted and then cleared.
        server.enqueue(new MockResponse().setChunkedBody("x".repeat(100_000), 1024)
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        download.performClick();
        // The second failure adds a second toast; its text is only checked to exist.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, notifications.size());
    }
}
