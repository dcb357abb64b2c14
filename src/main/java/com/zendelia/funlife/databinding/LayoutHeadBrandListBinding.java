/*
 * Wraps the layout_head_brand_list layout, a LinearLayout root with a single RecyclerView child.
 * The inflate overloads create the tree and hand it to bind, which checks that the child exists
 * and builds the binding. Users reach the list through rvBrandHead and the container through
 * getRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutHeadBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrandHead;

  private LayoutHeadBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrandHead) {
    this.rootView = rootView;
    this.rvBrandHead = rvBrandHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root rather than parent; if attachToParent is
    // set, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_head_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBrandListBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    // With only one lookup, a break here always means rv_brand_head was not found.
    missingId: {
      id = R.id.rv_brand_head;
      RecyclerView rvBrandHead = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandHead == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root, not a
      // parent that contains it.
      return new LayoutHeadBrandListBinding((LinearLayout) rootView, rvBrandHead);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
