/*
 * Holds typed references to the views of the item_brand_goods layout, whose root is a CardView
 * holding one image and four text views. Callers get a binding in one of two ways: through either
 * inflate method, both of which end in bind, or by passing an already inflated view straight to
 * bind. bind fails fast on the first child it cannot find, so every field of a built binding is
 * non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemBrandGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTopicGoods;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvTopicGoodsName;

  @NonNull
  public final TextView tvTopicGoodsPrice;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private ItemBrandGoodsBinding(@NonNull CardView rootView, @NonNull ImageView imgTopicGoods,
      @NonNull TextView tvFlag, @NonNull TextView tvM, @NonNull TextView tvTopicGoodsName,
      @NonNull TextView tvTopicGoodsPrice) {
    this.rootView = rootView;
    this.imgTopicGoods = imgTopicGoods;
    this.tvFlag = tvFlag;
    this.tvM = tvM;
    this.tvTopicGoodsName = tvTopicGoodsName;
    this.tvTopicGoodsPrice = tvTopicGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing
    // attaches it; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // parent only supplies layout params. Attaching is done by hand below. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_brand_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: img_topic_goods, tv_flag, tv_m, tv_topic_goods_name, then
    // tv_topic_goods_price. When several views are missing, only the first in that order is named
    // in the exception.
    missingId: {
      id = R.id.img_topic_goods;
      ImageView imgTopicGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicGoods == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_name;
      TextView tvTopicGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_price;
      TextView tvTopicGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoodsPrice == null) {
        break missingId;
      }

      // This cast is reached only after all five lookups pass, and it assumes the layout root is a
      // CardView; any other root type raises ClassCastException here.
      return new ItemBrandGoodsBinding((CardView) rootView, imgTopicGoods, tvFlag, tvM,
          tvTopicGoodsName, tvTopicGoodsPrice);
    }
    // id still holds the value assigned just before the break, so getResourceName returns the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
