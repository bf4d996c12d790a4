/*
 * Dialog that keeps its dismiss listener itself instead of handing it to the framework, and calls
 * it from dismiss() after super.dismiss() returns. The listener receives this dialog through a
 * weak reference. If that reference has been cleared, the call is skipped.
 */
package com.ixnovio.tool.updatelib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Dialog的onDismiss监听以后引起的内存泄漏
 */
public class LeakDialog extends Dialog {
    private DialogInterface.OnDismissListener listener;
    private WeakReference<DialogInterface> dialogs = new WeakReference<DialogInterface>(this);

    public LeakDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LeakDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Passing null removes the listener, so later dismiss() calls notify no one.
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            DialogInterface dialog = dialogs.get();
            if (dialog != null) {
                listener.onDismiss(dialog);
            }
        }
    }
}
