/*
 * Binds the item_home_brand layout, whose root is a LinearLayout, to typed fields: an image, a
 * RelativeLayout, a RecyclerView and two text views. The inflate overloads create the tree and
 * pass its root to bind. bind looks up each id in order and builds the instance through the
 * private constructor, or throws naming the first id it cannot find.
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

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the fields never
   * hold null.
   */
  private ItemHomeBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull RelativeLayout rlBrand, @NonNull RecyclerView rvBrandGoods,
      @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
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
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters; attaching happens
    // separately so that root is the LinearLayout itself. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. If
    // iv_brand and rl_brand resolve but rv_brand_goods does not, the error names rv_brand_goods,
    // and tv_brand_des and tv_brand_name are not checked.
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand_goods;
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

      // All five views were found. The cast requires that the view passed to bind be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ItemHomeBrandBinding((LinearLayout) rootView, ivBrand, rlBrand, rvBrandGoods,
          tvBrandDes, tvBrandName);
    }
    // Converts the failing id to its resource name for the message, and throws so that no partly
    // filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
