/*
 * Wraps the layout_home_big_brand layout: a LinearLayout root holding a Banner and a TextView.
 * Inflating and binding follow the same path. inflate builds the tree and bind looks up
 * banner_brand and tv_more_brand in that order, throwing on the first one absent. The root itself
 * also fills llBrand, so no separate lookup is made for it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

public final class LayoutHomeBigBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerBrand;

  /**
   * The same object that getRoot returns, because bind assigns it from the cast root view.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final TextView tvMoreBrand;

  private LayoutHomeBigBrandBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerBrand,
      @NonNull LinearLayout llBrand, @NonNull TextView tvMoreBrand) {
    this.rootView = rootView;
    this.bannerBrand = bannerBrand;
    this.llBrand = llBrand;
    this.tvMoreBrand = tvMoreBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBigBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because false is passed; addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_big_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBigBrandBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    missingId: {
      id = R.id.banner_brand;
      Banner bannerBrand = ViewBindings.findChildViewById(rootView, id);
      if (bannerBrand == null) {
        break missingId;
      }

      // No id lookup is made here: llBrand is the root itself, so it cannot be missing, and the
      // cast fails only if the root is not a LinearLayout.
      LinearLayout llBrand = (LinearLayout) rootView;

      id = R.id.tv_more_brand;
      TextView tvMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBrand == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llBrand, so both fields hold one object.
      return new LayoutHomeBigBrandBinding((LinearLayout) rootView, bannerBrand, llBrand,
          tvMoreBrand);
    }
    // Reached only by a break, with id set to banner_brand or tv_more_brand, whichever was checked
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
