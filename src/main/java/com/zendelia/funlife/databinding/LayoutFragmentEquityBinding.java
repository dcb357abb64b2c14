/*
 * Binds layout_fragment_equity, whose root is a StatusView that also serves as the statusView
 * field. inflate creates the tree and hands it to bind, which finds seven children in a fixed
 * order and checks each for null. It wraps the search bar child in its own
 * LayoutTitleBarEquityBinding, so callers reach its views through a nested binding. The shared id
 * variable tracks the current lookup, so a failure names the first missing child in that order,
 * and only a fully populated binding is returned.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;

public final class LayoutFragmentEquityBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final MyRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEquityTitle;

  @NonNull
  public final RecyclerView rvEquityType;

  @NonNull
  public final LayoutTitleBarEquityBinding searchBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTimeDown;

  private LayoutFragmentEquityBinding(@NonNull StatusView rootView, @NonNull Banner bannerTop,
      @NonNull MyRefreshHeader homeRefreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEquityTitle, @NonNull RecyclerView rvEquityType,
      @NonNull LayoutTitleBarEquityBinding searchBar, @NonNull StatusView statusView,
      @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.homeRefreshHeader = homeRefreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvEquityTitle = rvEquityTitle;
    this.rvEquityType = rvEquityType;
    this.searchBar = searchBar;
    this.statusView = statusView;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching happens through the
    // addView below and not inside the inflater.
    View root = inflater.inflate(R.layout.layout_fragment_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEquityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are mixed between com.zendelia.funlife.ghsc.R and com.zendelia.funlife.R; each must match the
      // package the layout's ID was generated in.
      id = com.zendelia.funlife.ghsc.R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader homeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.rv_equity_title;
      RecyclerView rvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.rv_equity_type;
      RecyclerView rvEquityType = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityType == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The search bar is fetched as a plain View because the field that keeps it is typed as the
      // nested binding rather than as a widget.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested binding's bind is handed the found child view, so the search bar's own children
      // are resolved inside that subtree; the resulting object, not the raw view, is what the
      // constructor receives.
      LayoutTitleBarEquityBinding binding_searchBar = LayoutTitleBarEquityBinding.bind(searchBar);

      // No lookup is needed since the root is the status view; a root that is not a StatusView
      // throws ClassCastException here, before tv_time_down is checked.
      StatusView statusView = (StatusView) rootView;

      // Last in the lookup order: if banner_top and tv_time_down were both missing, only
      // banner_top would be reported.
      id = com.zendelia.funlife.ghsc.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      return new LayoutFragmentEquityBinding((StatusView) rootView, bannerTop, homeRefreshHeader,
          refreshLayout, rvEquityTitle, rvEquityType, binding_searchBar, statusView, tvTimeDown);
    }
    // id holds the ID of whichever check broke out, from either R class, and getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
