/*
 * Binds one layout_brand_list_item row: a LinearLayout root containing a RelativeLayout, an
 * ImageView, three TextViews and a RecyclerView. inflate builds the tree and calls bind, which
 * checks six ids in the order of the constructor's parameters and throws on the first one that is
 * absent. The resulting references are final, so a new tree needs a new call to bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView ivBrand;

  /**
   * layoutBrand and ivBrand are looked up separately under the root, so bind does not require
   * ivBrand to sit inside layoutBrand.
   */
  @NonNull
  public final RelativeLayout layoutBrand;

  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  private LayoutBrandListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull ImageView ivBrand, @NonNull RelativeLayout layoutBrand,
      @NonNull RecyclerView rvBrandGoods, @NonNull TextView tvBrandDes,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivBrand = ivBrand;
    this.layoutBrand = layoutBrand;
    this.rvBrandGoods = rvBrandGoods;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params based on parent;
    // attaching, when wanted, happens just after.
    View root = inflater.inflate(R.layout.layout_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups run btn_more, iv_brand, layout_brand, rv_brand_goods, tv_brand_des, tv_brand_name;
      // if btn_more and tv_brand_des are both absent, the break at btn_more fires first and only
      // btn_more is named.
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      RelativeLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand_goods;
      // Found like any other child; no adapter is set on this list here.
      RecyclerView rvBrandGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      TextView tvBrandDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Only reached once all six views are non-null, which keeps the @NonNull fields true.
      return new LayoutBrandListItemBinding((LinearLayout) rootView, btnMore, ivBrand, layoutBrand,
          rvBrandGoods, tvBrandDes, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
