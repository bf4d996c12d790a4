/*
 * A privacy-agreement dialog that cannot be cancelled by the user, with agree and refuse buttons
 * whose listeners are supplied from outside. Its body text turns three agreement titles into
 * coloured, clickable links. onCreate positions the window and inflates the layout, then fills and
 * links the text, wires the buttons and turns off cancelling by back key and outside touch. The
 * listeners and the x and y offsets are read only in onCreate, so they must be set before the
 * dialog is first shown. initRefuseListener returns the dialog for chaining, but initAgreeListener
 * does not.
 */
package com.ixnovio.tool.updatelib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovio.tool.R;
import com.ixnovio.tool.updatelib.span.PrivacyClickableSpan;

/**
 * 隐私协议弹框
 */

public class PrivacyDialog extends Dialog {
    private View.OnClickListener agreeListener;
    private View.OnClickListener refuseListener;
    /**
     * Offsets applied on top of CENTER gravity; 0, 0 keeps the dialog centred.
     */
    private int x;
    private int y;
    /**
     * Used in initView to read the privacy string and passed to every link span. The one-argument
     * constructor sets it through the two-argument one.
     */
    private Context context;
    public PrivacyDialog(@NonNull Context context) {
        this(context, R.style.common_dialog);
    }
    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    protected PrivacyDialog(@NonNull Context context, boolean cancelable,
                           @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowSize();
        initView();
        setOnKeyListener();
    }

    private void setWindowSize() {
        WindowManager.LayoutParams params =  getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = x;
        params.y = y;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
    }

    private void initView() {
        setContentView(R.layout.privacy_agreement);
        TextView content = findViewById(R.id.tv_content);
        String str = context.getResources().getString(R.string.privacy);
        highlightPrivacyLinks(context, content, str);

        TextView agreeTv  = findViewById(R.id.agree_tv);
        TextView refuseTv = findViewById(R.id.go_away_tv);
        // A listener left unset is passed as null, and that button then does nothing when tapped.
        agreeTv.setOnClickListener(agreeListener);
        refuseTv.setOnClickListener(refuseListener);
    }

    public void initAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public PrivacyDialog initRefuseListener(View.OnClickListener refuseListener) {
        this.refuseListener = refuseListener;
        return this;
    }

    protected void setOnKeyListener() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each of the three titles is handled the same way: find where it starts, add a colour span
     * and a clickable span over exactly its characters, and skip it if the text does not contain
     * it. For example, a four-character title starting at index 10 gets spans over 10 to 14, with
     * the end excluded.
     */
    private void highlightPrivacyLinks(Context context, TextView content, String str) {
        // Sets the background colour shown while a link is pressed to the same colour as the link
        // text.
        content.setHighlightColor(context.getResources().getColor(R.color.privacy_text_color));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);

        //设定用户协议相关URL
        String agreement = "个人软件许可及服务协议";
        // lastIndexOf links only the last occurrence, so if a title appears twice the earlier one
        // stays plain text. A result of -1 skips the block.
        int agreementBegin = str.lastIndexOf(agreement);
        if (agreementBegin >= 0) {
            int agreementEnd = agreementBegin + agreement.length();
            //通过ForegroundColorSpan显示文字颜色
            ForegroundColorSpan agreementColor = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.privacy_text_color));
            //通过设定标志位可设定span变化是否应用于可以扩展的边界，SPAN_EXCLUSIVE_EXCLUSIVE表示前后都不包括
            builder.setSpan(agreementColor,
                    agreementBegin, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //通过ClickableSpan设定点击span后的响应事件
            PrivacyClickableSpan agreementSpan = new PrivacyClickableSpan(context,
                    "https://game.qq.com/contract_software.shtml?open_mode=view_external");
            // The clickable span covers the same range as the colour span, so the coloured text is
            // exactly the area that responds to taps.
            builder.setSpan(agreementSpan,
                    agreementBegin, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //设定隐私政策相关URL
        String privacy = "隐私政策";
        // Handled like the agreement title: last occurrence only, skipped when absent.
        int privacyBegin = str.lastIndexOf(privacy);
        if (privacyBegin >= 0) {
            int privacyEnd = privacyBegin + privacy.length();
            ForegroundColorSpan privacyColor = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.privacy_text_color));
            builder.setSpan(privacyColor,
                    privacyBegin, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            PrivacyClickableSpan privacySpan = new PrivacyClickableSpan(context,
                    "https://privacy.qq.com?open_mode=view_external");
            builder.setSpan(privacySpan,
                    privacyBegin, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //设定儿童隐私相关URL
        String childrenPrivacy = "儿童隐私保护声明";
        // Handled like the other two titles. The three ranges are found independently, so
        // overlapping titles would receive overlapping spans.
        int childrenPrivacyBegin = str.lastIndexOf(childrenPrivacy);
        if (childrenPrivacyBegin >= 0) {
            int childrenPrivacyEnd = childrenPrivacyBegin + childrenPrivacy.length();
            ForegroundColorSpan childrenPrivacyColor = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.privacy_text_color));
            builder.setSpan(childrenPrivacyColor,
                    childrenPrivacyBegin, childrenPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            PrivacyClickableSpan childrenPrivacySpan = new PrivacyClickableSpan(context,
                    "https://game.qq.com/privacy_guide_children.shtml?open_mode=view_external");
            builder.setSpan(childrenPrivacySpan,
                    childrenPrivacyBegin, childrenPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans and the
        // links would not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(builder);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
