/*
 * Wraps the layout_home_bottom_up_member layout: a LinearLayout root with an ImageView and a
 * TextView. Both inflate overloads pass the new tree to bind, which looks up iv_close and then
 * tv_open_vip and throws on the first one missing. The views are then reachable through the public
 * fields and getRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutHomeBottomUpMemberBinding implements ViewBinding {
  /**
   * Holds the given view after a cast to LinearLayout, so any other root type fails inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenVip;

  private LayoutHomeBottomUpMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view; parent is then attached to by hand and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_bottom_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    missingId: {
      // iv_close is read from com.zendelia.funlife.ghsc.R and tv_open_vip from this package's R,
      // so each id must match its layout entry by value.
      id = com.zendelia.funlife.ghsc.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after iv_close was found, so a failure from here on names tv_open_vip.
      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is ever null.
      return new LayoutHomeBottomUpMemberBinding((LinearLayout) rootView, ivClose, tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
