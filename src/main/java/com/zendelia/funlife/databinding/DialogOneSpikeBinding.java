/*
 * Binds the dialog_one_spike layout to nine typed, final view fields: one ShapeableImageView, two
 * ImageViews and six TextViews. Both inflate overloads inflate that layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves the nine ids in
 * declaration order and, if any is absent, throws NullPointerException naming the first one.
 * Otherwise it casts the root to LinearLayout and builds the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * Binding for dialog_one_spike, the one-yuan seckill recommendation popup: the item card, its
 * actions and the pointing hand.
 */
public final class DialogOneSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ShapeableImageView sivGoods;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Private; reached only from bind, after all nine lookups return non-null.
   */
  private DialogOneSpikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHand, @NonNull ShapeableImageView sivGoods, @NonNull TextView tvChange,
      @NonNull TextView tvGo, @NonNull TextView tvGoodsName, @NonNull TextView tvLucky,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.sivGoods = sivGoods;
    this.tvChange = tvChange;
    this.tvGo = tvGo;
    this.tvGoodsName = tvGoodsName;
    this.tvLucky = tvLucky;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the return value is the layout's own root; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_one_spike, parent, false);
    // Requires a non-null parent when true, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneSpikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      // Lookups follow field order: if iv_hand and tv_go are both missing, the error names
      // iv_hand, and tv_go is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.siv_goods;
      // findChildViewById's generic result is cast to the target type without a check at the call,
      // so a child of another class with this id would throw ClassCastException here.
      ShapeableImageView sivGoods = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogOneSpikeBinding((LinearLayout) rootView, ivClose, ivHand, sivGoods, tvChange,
          tvGo, tvGoodsName, tvLucky, tvPrice, tvSeeMore);
    }
    // id still holds the last value written, which belongs to the failed lookup, so its resource
    // name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
