/*
 * Wraps the activity_notification layout: a LinearLayout root and three DefaultButtons named
 * foldNotification, handNotification and notification. Callers get an instance from inflate, which
 * inflates the layout and may attach it to a parent, or from bind on an existing root. All three
 * buttons must be present or bind throws. After construction the fields are final, so a binding
 * always refers to the views found at bind time.
 */
package com.ixnovio.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovio.tool.R;
import com.ixnovio.tool.view.DefaultButton;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton foldNotification;

  @NonNull
  public final DefaultButton handNotification;

  @NonNull
  public final DefaultButton notification;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton foldNotification, @NonNull DefaultButton handNotification,
      @NonNull DefaultButton notification) {
    this.rootView = rootView;
    this.foldNotification = foldNotification;
    this.handNotification = handNotification;
    this.notification = notification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose here. Adding the root to the parent is left to the
    // attachToParent branch, which calls addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the first missing view in the
      // order fold, hand, notification. For example, if only notification is absent, id equals
      // R.id.notification at the throw.
      id = R.id.foldNotification;
      DefaultButton foldNotification = ViewBindings.findChildViewById(rootView, id);
      if (foldNotification == null) {
        break missingId;
      }

      id = R.id.handNotification;
      DefaultButton handNotification = ViewBindings.findChildViewById(rootView, id);
      if (handNotification == null) {
        break missingId;
      }

      id = R.id.notification;
      DefaultButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, foldNotification,
          handNotification, notification);
    }
    // Only that first missing id is reported. A layout that lacks both handNotification and
    // notification names just handNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
