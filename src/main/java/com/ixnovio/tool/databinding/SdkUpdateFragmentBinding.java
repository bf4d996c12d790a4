/*
 * Holds typed references to the views of the sdk_update_fragment layout: a LinearLayout root, five
 * plain views and two nested sub-bindings. inflate inflates the layout and delegates to bind. bind
 * checks each child ID in declaration order and stops at the first missing one, throwing with its
 * resource name. The force_update and not_force_update children are not stored as raw views; each
 * is passed to ForceUpdateBinding.bind or NotForceUpdateBinding.bind, and the resulting
 * sub-binding is kept. The private constructor sets every field once, so callers can only get
 * instances through inflate or bind.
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

public final class SdkUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appSize;

  /**
   * Stores the sub-binding built from the force_update child, not the raw view, so callers reach
   * that section's own views through it.
   */
  @NonNull
  public final ForceUpdateBinding forceUpdate;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final NotForceUpdateBinding notForceUpdate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView title;

  private SdkUpdateFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView appSize,
      @NonNull ForceUpdateBinding forceUpdate, @NonNull TextView introduce,
      @NonNull NotForceUpdateBinding notForceUpdate, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull TextView title) {
    this.rootView = rootView;
    this.appSize = appSize;
    this.forceUpdate = forceUpdate;
    this.introduce = introduce;
    this.notForceUpdate = notForceUpdate;
    this.progress = progress;
    this.progressText = progressText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, never attached by the inflater. Attaching is done
    // explicitly when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the failing ID and jumps past the return to the throw; for
    // example, a missing introduce view reports that name, even though appSize and force_update
    // were already found.
    missingId: {
      id = R.id.appSize;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.force_update;
      View forceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdate == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the later lookups.
      // Any exception it throws therefore surfaces ahead of a missing progress or title view.
      ForceUpdateBinding binding_forceUpdate = ForceUpdateBinding.bind(forceUpdate);

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.not_force_update;
      View notForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (notForceUpdate == null) {
        break missingId;
      }
      NotForceUpdateBinding binding_notForceUpdate = NotForceUpdateBinding.bind(notForceUpdate);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new SdkUpdateFragmentBinding((LinearLayout) rootView, appSize, binding_forceUpdate,
          introduce, binding_notForceUpdate, progress, progressText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
