/*
 * Binds the views of the layout_fragment_search_result layout into final fields: a LinearLayout
 * root holding a SmartRefreshLayout, a NestedScrollView, two RecyclerViews, a TextView and one
 * view wrapped in its own nested binding. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvGuest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding over the view with ID sort, built by LayoutGoodsTypeTitleBinding.bind; that
   * view's children are reached through it.
   */
  @NonNull
  public final LayoutGoodsTypeTitleBinding sort;

  @NonNull
  public final TextView titleGuest;

  private LayoutFragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvGuest, @NonNull NestedScrollView scrollView,
      @NonNull LayoutGoodsTypeTitleBinding sort, @NonNull TextView titleGuest) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
    this.rvGuest = rvGuest;
    this.scrollView = scrollView;
    this.sort = sort;
    this.titleGuest = titleGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this labeled block, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_guest;
      RecyclerView rvGuest = ViewBindings.findChildViewById(rootView, id);
      if (rvGuest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sort;
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }
      // Built only after the sort view is found; the nested bind then does its own lookups inside
      // that view.
      LayoutGoodsTypeTitleBinding binding_sort = LayoutGoodsTypeTitleBinding.bind(sort);

      id = R.id.title_guest;
      TextView titleGuest = ViewBindings.findChildViewById(rootView, id);
      if (titleGuest == null) {
        break missingId;
      }

      // rvGoods and rvGuest share a type, so their argument order must follow the constructor's
      // parameters.
      return new LayoutFragmentSearchResultBinding((LinearLayout) rootView, refresh, rvGoods,
          rvGuest, scrollView, binding_sort, titleGuest);
    }
    // Example: if refresh and rv_goods are found but rv_guest is not, id still holds rv_guest's
    // value and the message ends with id/rv_guest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
