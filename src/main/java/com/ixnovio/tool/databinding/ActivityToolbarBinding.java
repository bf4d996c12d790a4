/*
 * Wraps the activity_toolbar layout: a LinearLayout root holding three androidx Toolbars, toolbar1
 * to toolbar3. inflate builds the view tree and hands its root to bind. bind looks up each toolbar
 * under that root and returns a binding holding all three, or throws naming the first one it could
 * not find.
 */
package com.ixnovio.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovio.tool.R;

public final class ActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Toolbar toolbar3;

  private ActivityToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar1,
      @NonNull Toolbar toolbar2, @NonNull Toolbar toolbar3) {
    this.rootView = rootView;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
    this.toolbar3 = toolbar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root only borrows layout params from
    // parent. Attaching, if requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order toolbar1, toolbar2, toolbar3 and stop at the first null. The id
      // left in id is the one reported below.
      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityToolbarBinding((LinearLayout) rootView, toolbar1, toolbar2, toolbar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this exception type is NullPointerException, it is unchecked, so callers of bind and
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
