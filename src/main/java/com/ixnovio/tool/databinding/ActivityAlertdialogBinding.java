/*
 * Wraps the activity_alertdialog layout in an object with typed fields: a LinearLayout root
 * holding one DefaultButton with the id show. Both inflate overloads end in bind. A caller that
 * already holds an inflated root can call bind directly. Each instance keeps the same root and
 * button for as long as the binding is held.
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

public final class ActivityAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton show;

  private ActivityAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull DefaultButton show) {
    this.rootView = rootView;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the root take layout params from parent.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.show;
      DefaultButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      return new ActivityAlertdialogBinding((LinearLayout) rootView, show);
    }
    // This line is reached only through the break, when id still holds R.id.show. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
