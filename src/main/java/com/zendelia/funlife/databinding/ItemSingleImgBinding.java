/*
 * Wraps the item_single_img layout, whose root is a single ImageView, so there are no children to
 * look up.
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

public final class ItemSingleImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView; the layout has no other view.
   */
  @NonNull
  public final ImageView ivAdvImg;

  private ItemSingleImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdvImg) {
    this.rootView = rootView;
    this.ivAdvImg = ivAdvImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield an instance with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView ivAdvImg = (ImageView) rootView;
    return new ItemSingleImgBinding((ImageView) rootView, ivAdvImg);
  }
}
