package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

/**
 * Binds the tab strip and pager. Ids come from the com.zendelia.funlife.ghsc R class, not the R that is
 * imported.
 */
public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerBrand;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerBrand) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerBrand = viewPagerBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the imported R, while the view ids come from the ghsc R, so both must
    // agree on the resources.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Tab layout is checked before the pager; id then reports whichever one is missing first.
    missingId: {
      id = com.zendelia.funlife.ghsc.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.view_pager_brand;
      ViewPager viewPagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBrand == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityBrandListBinding((LinearLayout) rootView, tabLayout, viewPagerBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
