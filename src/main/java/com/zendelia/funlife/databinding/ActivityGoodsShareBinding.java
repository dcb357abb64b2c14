/*
 * Holds typed references to the fifteen child views of the activity_goods_share layout, under a
 * LinearLayout root: three text buttons, two images, four nested LinearLayout containers, a
 * RecyclerView and five text views. inflate builds the tree and passes its root to bind, and bind
 * may also be called on a root inflated elsewhere. bind looks up the children one at a time in
 * declaration order and builds an instance only when every lookup succeeds. The first missing
 * child stops binding with a NullPointerException that names it. Every field is final and set once
 * in the private constructor, so only bind creates instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityGoodsShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveCode;

  @NonNull
  public final TextView btnShareFriend;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  /**
   * The four LinearLayout fields are containers from the layout, exposed so callers can work on a
   * whole group, such as hiding the coupon or sales row, without reaching each child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llShareImg;

  /**
   * rvShare comes back with no adapter or layout manager set; the caller must attach both before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * The constructor is private and only stores the views it is given; bind is the one place that
   * checks them for null before calling it.
   */
  private ActivityGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveCode,
      @NonNull TextView btnShareFriend, @NonNull TextView btnShareWx, @NonNull ImageView ivCode,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llBg, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llShareImg,
      @NonNull RecyclerView rvShare, @NonNull TextView tvCouponPrice, @NonNull TextView tvCoupons,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnSaveCode = btnSaveCode;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWx = btnShareWx;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.llBg = llBg;
    this.llCoupon = llCoupon;
    this.llSales = llSales;
    this.llShareImg = llShareImg;
    this.rvShare = rvShare;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCoupons = tvCoupons;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is set; passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id holds the
    // first id that was not found and the code below can report it.
    missingId: {
      // All ids in this binding are taken from com.zendelia.funlife.ghsc.R, while the layout comes from
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.ghsc.R.id.btn_save_code;
      // The result is cast to the declared field type on assignment, so a layout that declares a
      // different view class under an id throws ClassCastException here instead of returning null.
      TextView btnSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_share_friend;
      TextView btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_share_wx;
      TextView btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.ll_share_img;
      LinearLayout llShareImg = ViewBindings.findChildViewById(rootView, id);
      if (llShareImg == null) {
        break missingId;
      }

      // Because the lookups stop at the first miss, a layout missing both rv_share and tv_sales
      // reports only rv_share; fixing it then surfaces tv_sales on the next run.
      id = com.zendelia.funlife.ghsc.R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a layout whose root is another type
      // fails here even after all fifteen children were found.
      return new ActivityGoodsShareBinding((LinearLayout) rootView, btnSaveCode, btnShareFriend,
          btnShareWx, ivCode, ivGoods, llBg, llCoupon, llSales, llShareImg, rvShare, tvCouponPrice,
          tvCoupons, tvName, tvPrice, tvSales);
    }
    // getResourceName maps the numeric id to its full resource name, which is added to the
    // exception message to show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
