/*
 * Runs each dialog through two steps. onCreateView inflates the subclass layout, applies isCancel
 * and hands the view to initView. onStart, once the window exists, writes setDimAmount and
 * setGravity into the window attributes and picks the animation from local, so subclasses must set
 * local before then. show uses the simple class name as the fragment tag.
 */
package com.ixnovio.tool.updatelib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovio.tool.R;

/**
 * 弹框基类：子类给出布局、初始化视图，以及窗口的透明度、位置和是否可取消
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * 进场方向，子类在 onCreate 中设定
     */
    protected AnimLocal local;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract float setDimAmount();

    protected abstract int setGravity();

    protected abstract boolean isCancel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Applied on every view creation, so isCancel decides both back-press and outside-touch
        // dismissal.
        setCancelable(isCancel());
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window is then
        // left untouched.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 0 leaves the content behind undimmed, and 1 makes it black.
        params.dimAmount = setDimAmount();
        params.gravity = setGravity();
        window.setAttributes(params);
        if (local == AnimLocal.Top) {
            window.setWindowAnimations(R.style.top_dialog_anim);
        }
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void dismissDialog() {
        dismiss();
    }
}
