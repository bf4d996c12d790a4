/*
 * Holds typed references to the views of the remote_notification_view layout: a LinearLayout root,
 * one ProgressBar and three TextViews. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each child by ID in a fixed order and builds an instance only when
 * all four are found; otherwise it throws, naming the first missing ID. The fields are final and
 * set once in the private constructor.
 */
package com.ixnovio.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovio.tool.R;

public final class RemoteNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationProgressTv;

  @NonNull
  public final TextView notificationSize;

  @NonNull
  public final TextView notificationTv;

  private RemoteNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar notificationProgress, @NonNull TextView notificationProgressTv,
      @NonNull TextView notificationSize, @NonNull TextView notificationTv) {
    this.rootView = rootView;
    this.notificationProgress = notificationProgress;
    this.notificationProgressTv = notificationProgressTv;
    this.notificationSize = notificationSize;
    this.notificationTv = notificationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. False keeps the return value
    // as the layout root rather than the parent, and the root is added by hand below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.remote_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the single throw after the block reports exactly that one.
    missingId: {
      id = R.id.notification_progress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_progress_tv;
      TextView notificationProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressTv == null) {
        break missingId;
      }

      id = R.id.notification_size;
      TextView notificationSize = ViewBindings.findChildViewById(rootView, id);
      if (notificationSize == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RemoteNotificationViewBinding((LinearLayout) rootView, notificationProgress,
          notificationProgressTv, notificationSize, notificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
