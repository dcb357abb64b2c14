/*
 * Binds layout_fragment_earnings_list2, a FrameLayout holding a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads build the tree from com.zendelia.funlife.R.layout and pass
 * its root to bind. bind looks the two children up in a fixed order and builds the binding only
 * when both are present. When one is absent, the labeled block is left early and the exception
 * names whichever lookup failed first.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentEarningsList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEarningsList;

  private LayoutFragmentEarningsList2Binding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEarningsList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEarningsList = rvEarningsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by the addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_fragment_earnings_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs come from com.zendelia.funlife.ghsc.R rather than com.zendelia.funlife.R; changing the
      // import changes which ID constant is matched.
      id = com.zendelia.funlife.ghsc.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if refreshLayout was found; if both children are missing, the error reports
      // refreshLayout, because the first break fires before id is reassigned.
      id = com.zendelia.funlife.ghsc.R.id.rv_earnings_list;
      RecyclerView rvEarningsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEarningsList == null) {
        break missingId;
      }

      return new LayoutFragmentEarningsList2Binding((FrameLayout) rootView, refreshLayout,
          rvEarningsList);
    }
    // getResourceName turns the stored int back into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
