/*
 * Holds the NestedScrollView that is the root of layout_img_skeleton_detail and gives callers
 * nothing but that root, since bind looks up no child views.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * 图文类骨架屏详情页布局
 */
public final class LayoutImgSkeletonDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutImgSkeletonDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_img_skeleton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null view is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a NestedScrollView.
    return new LayoutImgSkeletonDetailBinding((NestedScrollView) rootView);
  }
}
