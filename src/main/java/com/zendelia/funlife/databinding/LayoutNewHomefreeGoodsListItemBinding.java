/*
 * Holds the ten required child views of an inflated goods-list layout with a RelativeLayout root.
 * The inflate overloads and bind share one path: bind looks up every child by ID in a fixed order
 * and builds the binding only when none is missing. The fields are final and non-null for the life
 * of the binding, so code that fills in the item can use them without null checks. A missing child
 * makes bind throw a NullPointerException carrying that child's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * Binding for a goods list item. Some IDs come from com.zendelia.funlife.ghsc.R and others from
 * com.zendelia.funlife.R, so both resource classes must define the IDs used here.
 */
public final class LayoutNewHomefreeGoodsListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose RelativeLayout return type saves callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so the layout must declare that
   * class under this ID or the typed lookup throws a cast error.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateZero;

  @NonNull
  public final TextView tvSales;

  private LayoutNewHomefreeGoodsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivShopLogo,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvRebateZero, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRebateZero = tvRebateZero;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lends layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.layout_new_homefree_goods_list_item, parent, false);
    // A true flag with a null parent fails at addView, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first ID in this order that
    // found no view; reordering the blocks changes which view is reported, not the result when all
    // are present.
    missingId: {
      id = com.zendelia.funlife.ghsc.R.id.iv_goods;
      // findChildViewById returns null when no child has the ID; its generic result is cast to the
      // variable type, so a view of another class under the ID throws a ClassCastException
      // instead.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_name;
      TextView tvOriginalPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_zero;
      TextView tvRebateZero = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's root element is
      // a RelativeLayout.
      return new LayoutNewHomefreeGoodsListItemBinding((RelativeLayout) rootView, ivGoods,
          ivShopLogo, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice,
          tvRebate, tvRebateZero, tvSales);
    }
    // Whichever R class supplied the failing ID, getResourceName reports it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
