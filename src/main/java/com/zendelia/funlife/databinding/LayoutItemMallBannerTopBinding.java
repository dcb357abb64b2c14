/*
 * Binds layout_item_mall_banner_top, whose root is a Banner, and offers it both through getRoot
 * and as the field bannerMall.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

/**
 * 商城--顶部--banner
 */
public final class LayoutItemMallBannerTopBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Points to the same Banner as rootView; the private constructor is reached only from bind,
   * which passes the root for both.
   */
  @NonNull
  public final Banner bannerMall;

  private LayoutItemMallBannerTopBinding(@NonNull Banner rootView, @NonNull Banner bannerMall) {
    this.rootView = rootView;
    this.bannerMall = bannerMall;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if asked for, is left to addView, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_mall_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly replaces a child lookup; ClassCastException results if the root is
    // not a Banner.
    Banner bannerMall = (Banner) rootView;

    return new LayoutItemMallBannerTopBinding((Banner) rootView, bannerMall);
  }
}
