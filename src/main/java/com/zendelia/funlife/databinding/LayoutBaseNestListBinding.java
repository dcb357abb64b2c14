/*
 * Binds layout_base_nest_list with the same shape as the small list binding: a SmartRefreshLayout
 * root that contains a StatusView and a RecyclerView. inflate creates the tree and bind resolves
 * the two inner views by ghsc ids, stopping at the first absent one, before reusing the root as
 * refreshLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutBaseNestListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Identical reference to rootView, filled from the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutBaseNestListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseNestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout_ parameters are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseNestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_nest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseNestListBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      // If this lookup fails, id keeps the multiView value and the recyclerView check is never
      // reached.
      id = com.zendelia.funlife.ghsc.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails this cast with ClassCastException, which
      // bypasses the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Only reached when both lookups returned views; all four fields are fixed from here on.
      return new LayoutBaseNestListBinding((SmartRefreshLayout) rootView, multiView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
