/*
 * Wraps the activity_xml layout: a LinearLayout root and three DefaultButtons named dom, pull and
 * sax. The inflate overloads inflate the layout and delegate to bind. bind is also usable on its
 * own for a root that was inflated elsewhere. bind either fills every field or throws, so no
 * instance ever holds a null button.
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

public final class ActivityXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton dom;

  @NonNull
  public final DefaultButton pull;

  @NonNull
  public final DefaultButton sax;

  private ActivityXmlBinding(@NonNull LinearLayout rootView, @NonNull DefaultButton dom,
      @NonNull DefaultButton pull, @NonNull DefaultButton sax) {
    this.rootView = rootView;
    this.dom = dom;
    this.pull = pull;
    this.sax = sax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and attachToParent false, so the root comes back
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are found in the order dom, pull, sax. id is updated before each search, so a break
      // leaves id on the first view that was missing. For example, with dom present and pull
      // absent, the message names pull.
      id = R.id.dom;
      DefaultButton dom = ViewBindings.findChildViewById(rootView, id);
      if (dom == null) {
        break missingId;
      }

      id = R.id.pull;
      DefaultButton pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.sax;
      DefaultButton sax = ViewBindings.findChildViewById(rootView, id);
      if (sax == null) {
        break missingId;
      }

      return new ActivityXmlBinding((LinearLayout) rootView, dom, pull, sax);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
