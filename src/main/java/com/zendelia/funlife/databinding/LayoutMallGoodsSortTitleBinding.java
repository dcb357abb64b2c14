/*
 * Binds layout_mall_goods_sort_title, a LinearLayout root with a ratio container and four text
 * views, into one holder. inflate builds the views and calls bind. bind resolves five children one
 * at a time, each looked up with the R class named at its assignment, and constructs the holder
 * only when all five are found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutMallGoodsSortTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view carrying ll_ratio must be a LinearLayout or a subclass.
   * The generic result of findChildViewById is cast on assignment, and a mismatch throws
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSales;

  private LayoutMallGoodsSortTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRatio, @NonNull TextView tvComplex, @NonNull TextView tvPrice,
      @NonNull TextView tvRatio, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llRatio = llRatio;
    this.tvComplex = tvComplex;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; addView runs only when asked, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_mall_goods_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids come from two R classes; tv_price and tv_sales use com.zendelia.funlife.ghsc.R, the rest
      // use com.zendelia.funlife.R. Both must resolve to ids present in this layout or bind() throws.
      id = R.id.ll_ratio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Arguments follow lookup order, which matches the constructor's parameter order.
      return new LayoutMallGoodsSortTitleBinding((LinearLayout) rootView, llRatio, tvComplex,
          tvPrice, tvRatio, tvSales);
    }
    // Reached only through a break. getResourceName resolves the failing id to its full name, and
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
