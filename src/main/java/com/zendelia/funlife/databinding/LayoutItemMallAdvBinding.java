/*
 * Binds layout_item_mall_adv, a RelativeLayout root with two ImageViews and two TextViews that the
 * class exposes as fields. Both inflate overloads hand the new tree to bind, which finds the four
 * children by id in a fixed order: iv_adv_label_mall, iv_adv_mall, tv_adv_subtitle, tv_adv_title.
 * The binding is built only once all four are found; the first one missing stops the search, and
 * bind throws a NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Child references are final and are fixed by bind when the binding is constructed.
 */
public final class LayoutItemMallAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabelMall;

  @NonNull
  public final ImageView ivAdvMall;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvTitle;

  private LayoutItemMallAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvLabelMall, @NonNull ImageView ivAdvMall,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvLabelMall = ivAdvLabelMall;
    this.ivAdvMall = ivAdvMall;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvTitle = tvAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_mall_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallAdvBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Breaking out of this block jumps past the return to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.iv_adv_label_mall;
      ImageView ivAdvLabelMall = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvLabelMall == null) {
        break missingId;
      }

      id = R.id.iv_adv_mall;
      ImageView ivAdvMall = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvMall == null) {
        break missingId;
      }

      // Order matters for reporting: if both text views are absent, id is R.id.tv_adv_subtitle
      // when the block exits, so the message names the subtitle, not the title.
      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_adv_title;
      TextView tvAdvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTitle == null) {
        break missingId;
      }

      return new LayoutItemMallAdvBinding((RelativeLayout) rootView, ivAdvLabelMall, ivAdvMall,
          tvAdvSubtitle, tvAdvTitle);
    }
    // getResourceName maps the id to its package:type/entry name, for example one ending in
    // id/tv_adv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
