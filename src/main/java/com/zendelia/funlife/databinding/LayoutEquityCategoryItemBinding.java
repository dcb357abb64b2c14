/*
 * Binds layout_equity_category_item, a LinearLayout root holding a RecyclerView (rv_equity) and a
 * TextView (tv_category_title). inflate creates the view tree and hands it to bind, which resolves
 * both children by id and builds the holder. The private constructor is reached only through bind,
 * so every instance has non-null fields.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEquityCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutEquityCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEquity, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvEquity = rvEquity;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only uses parent for layout params. The
    // optional addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_equity_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and any miss breaks out of this block, so the exception
    // names the first missing id. With both views absent, rv_equity is the one reported.
    missingId: {
      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutEquityCategoryItemBinding((LinearLayout) rootView, rvEquity,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
