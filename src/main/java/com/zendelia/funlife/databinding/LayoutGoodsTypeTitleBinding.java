/*
 * Wraps the layout_goods_type_title layout in typed view references. The inflate overloads build
 * the view tree and pass it to bind, which looks up one LinearLayout, two ImageViews and three
 * TextViews by id and gives them to the private constructor. Callers then use the public final
 * fields, and getRoot returns the top-level LinearLayout. A layout missing any listed id fails in
 * bind, whichever path supplied the view.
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

public final class LayoutGoodsTypeTitleBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; bind fills it by casting the view it is given, so it is
   * always the LinearLayout at the root of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final TextView tvCompres;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so bind is the only way in, and it passes views already checked to be non-null.
   */
  private LayoutGoodsTypeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPrice, @NonNull ImageView ivPriceDown,
      @NonNull ImageView ivPriceUp, @NonNull TextView tvCompres, @NonNull TextView tvPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.tvCompres = tvCompres;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params while still
    // returning the layout's own root for bind to cast. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_goods_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_price is found
    // but iv_price_down is not, id is left as R.id.iv_price_down and that is the only id reported.
    missingId: {
      id = R.id.btn_price;
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.iv_price_down;
      ImageView ivPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.iv_price_up;
      ImageView ivPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_compres;
      TextView tvCompres = ViewBindings.findChildViewById(rootView, id);
      if (tvCompres == null) {
        break missingId;
      }

      // These two ids come from com.zendelia.funlife.ghsc.R, so the lookups succeed only if those
      // values match the ids in the inflated layout.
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

      return new LayoutGoodsTypeTitleBinding((LinearLayout) rootView, btnPrice, ivPriceDown,
          ivPriceUp, tvCompres, tvPrice, tvSales);
    }
    // The message carries the full package:type/entry name of the missing id, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
