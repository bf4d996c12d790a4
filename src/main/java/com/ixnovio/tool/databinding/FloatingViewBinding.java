/*
 * Wraps the floating_view layout, whose root is a RelativeLayout rather than a LinearLayout. The
 * root holds a GifView, gifFloat, and an ImageView, sdvCover. inflate inflates the layout and
 * passes the root to bind. bind checks for both children before building the binding and throws if
 * either is missing.
 */
package com.ixnovio.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovio.tool.R;
import com.ixnovio.tool.view.FloatView.GifView;

public final class FloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView gifFloat;

  @NonNull
  public final ImageView sdvCover;

  private FloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull GifView gifFloat,
      @NonNull ImageView sdvCover) {
    this.rootView = rootView;
    this.gifFloat = gifFloat;
    this.sdvCover = sdvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // gifFloat is looked up before sdvCover. If both are missing, the message names gif_float,
      // since the break happens before id moves on.
      id = R.id.gif_float;
      GifView gifFloat = ViewBindings.findChildViewById(rootView, id);
      if (gifFloat == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      // This cast matches the RelativeLayout root. Binding a root of another type throws
      // ClassCastException here.
      return new FloatingViewBinding((RelativeLayout) rootView, gifFloat, sdvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
