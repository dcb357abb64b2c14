/*
 * Wraps the item_wrap_img layout, whose only view is its ImageView root, and hands that view out
 * both through getRoot and as ivMallBanner.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemWrapImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMallBanner;

  private ItemWrapImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivMallBanner) {
    this.rootView = rootView;
    this.ivMallBanner = ivMallBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the call returns the ImageView itself, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_wrap_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrapImgBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and yield
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView ivMallBanner = (ImageView) rootView;
    return new ItemWrapImgBinding((ImageView) rootView, ivMallBanner);
  }
}
