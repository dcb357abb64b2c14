/*
 * Binds the item_earnings_top_banner layout, whose root view is itself a Banner. No child lookup
 * happens: bind only checks and casts the root, and the same Banner object is exposed both through
 * getRoot and as earningBanner.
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

public final class ItemEarningsTopBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner earningBanner;

  private ItemEarningsTopBannerBinding(@NonNull Banner rootView, @NonNull Banner earningBanner) {
    this.rootView = rootView;
    this.earningBanner = earningBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the Banner itself, not the parent, comes back; attaching is
    // then done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_earnings_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, this one checks its argument directly and reports "rootView"
    // rather than a missing view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // earningBanner and rootView refer to one object, so anything configured through either
    // reference affects the same banner.
    Banner earningBanner = (Banner) rootView;

    return new ItemEarningsTopBannerBinding((Banner) rootView, earningBanner);
  }
}
