/*
 * Gives typed access to the item_sign layout, whose RelativeLayout root holds two images and three
 * text views. bind checks the five children in order and stops at the first absent one, throwing
 * with its resource name. Otherwise it builds an instance in which the root is exposed both
 * through getRoot and through the public root field. Both inflate overloads produce the view and
 * end in bind.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView: bind sets it by casting the root view, not by looking up a child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvSeven;

  private ItemSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSigned,
      @NonNull ImageView ivType, @NonNull RelativeLayout root, @NonNull TextView tvDay,
      @NonNull TextView tvGoldNub, @NonNull TextView tvSeven) {
    this.rootView = rootView;
    this.ivSigned = ivSigned;
    this.ivType = ivType;
    this.root = root;
    this.tvDay = tvDay;
    this.tvGoldNub = tvGoldNub;
    this.tvSeven = tvSeven;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout's own root rather than parent, which
    // bind needs; attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_signed;
      ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivSigned == null) {
        break missingId;
      }

      // iv_type, and tv_gold_nub below, come from the com.zendelia.funlife.ghsc R class.
      id = com.zendelia.funlife.ghsc.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast sits between lookups, so a
      // root that is not a RelativeLayout throws ClassCastException before the later ids are
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_gold_nub;
      TextView tvGoldNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      // rootView and root receive the same view.
      return new ItemSignBinding((RelativeLayout) rootView, ivSigned, ivType, root, tvDay,
          tvGoldNub, tvSeven);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
