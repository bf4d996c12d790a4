/*
 * Wraps the toast_view layout, whose LinearLayout root holds a single TextView. inflate inflates
 * the layout and passes its root to bind. bind resolves the one child by ID and throws with its
 * resource name if it is absent.
 */
package com.ixnovio.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovio.tool.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastView;

  private ToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView toastView) {
    this.rootView = rootView;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the missing-ID check and throw are
    // done inline.
    int id = R.id.toastView;
    TextView toastView = ViewBindings.findChildViewById(rootView, id);
    if (toastView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes the root is a LinearLayout; another root type throws ClassCastException.
    return new ToastViewBinding((LinearLayout) rootView, toastView);
  }
}
