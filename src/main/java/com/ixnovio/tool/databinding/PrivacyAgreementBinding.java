/*
 * Wraps the privacy_agreement layout: a LinearLayout root and three TextViews, agreeTv, goAwayTv
 * and tvContent. Callers use inflate to create the views, or bind to wrap a root they already
 * have. In both cases bind is the single place that finds the children. It either returns a
 * binding with all three set or throws naming the first absent view.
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

public final class PrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView goAwayTv;

  @NonNull
  public final TextView tvContent;

  private PrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView goAwayTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.goAwayTv = goAwayTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false. Actual attachment is the
    // addView call below, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are found in the order agree_tv, go_away_tv, tv_content. If agree_tv is present but
      // the other two are missing, the break happens at go_away_tv and that is the name reported.
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.go_away_tv;
      TextView goAwayTv = ViewBindings.findChildViewById(rootView, id);
      if (goAwayTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PrivacyAgreementBinding((LinearLayout) rootView, agreeTv, goAwayTv, tvContent);
    }
    // The labelled block ends in a return on success, so this code runs only after a break, with
    // id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
