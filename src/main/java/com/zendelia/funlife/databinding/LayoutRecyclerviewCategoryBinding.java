/*
 * Binds layout_recyclerview_category, whose root view is itself the RecyclerView exposed as
 * rvSubCategory. The inflate overloads create that view and pass it to bind, which needs no child
 * lookups because the single field and getRoot() refer to the same object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutRecyclerviewCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSubCategory;

  private LayoutRecyclerviewCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the RecyclerView's own layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so the explicit check turns a null argument into an NPE
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly instead of being searched for, and the cast fails with
    // ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvSubCategory = (RecyclerView) rootView;

    return new LayoutRecyclerviewCategoryBinding((RecyclerView) rootView, rvSubCategory);
  }
}
