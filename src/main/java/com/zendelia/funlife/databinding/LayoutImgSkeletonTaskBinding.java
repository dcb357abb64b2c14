/*
 * Holds the FrameLayout root of layout_img_skeleton_task and exposes it through getRoot alone,
 * because bind resolves no children.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * 图文类骨架屏Task布局
 */
public final class LayoutImgSkeletonTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutImgSkeletonTaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_img_skeleton_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonTaskBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly because the @NonNull annotation does not stop one at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    return new LayoutImgSkeletonTaskBinding((FrameLayout) rootView);
  }
}
