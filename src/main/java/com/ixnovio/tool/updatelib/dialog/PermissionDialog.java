/*
 * A centred dialog that cannot be cancelled by the user, showing the permission-request layout;
 * its single image view gets a click listener supplied from outside. onCreate positions the
 * window, inflates the layout, then turns off cancelling by back key and by outside touch.
 * initOnClickListener, setX and setY only store values that onCreate reads. They must therefore be
 * called before the dialog is first shown, or they have no effect.
 */
package com.ixnovio.tool.updatelib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovio.tool.R;

public class PermissionDialog extends Dialog {
    private View.OnClickListener onClickListener;
    /**
     * Offsets applied to the window on top of CENTER gravity; the default of 0 keeps the dialog
     * centred.
     */
    private int x;
    private int y;
    private Context context;
    public PermissionDialog(@NonNull Context context) {
        this(context, R.style.common_dialog);
        this.context = context;
    }

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PermissionDialog(@NonNull Context context, boolean cancelable,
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
        setContentView(R.layout.dialog_request_permission);
        ImageView close = findViewById(R.id.tv_tip_content);
        // If initOnClickListener was not called before onCreate, null is passed and the image has
        // no click handler.
        close.setOnClickListener(onClickListener);
    }

    protected void setOnKeyListener() {
        // With both turned off, the dialog can only close through code, such as the click listener
        // calling dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void initOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
