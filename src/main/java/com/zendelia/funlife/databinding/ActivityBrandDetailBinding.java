/*
 * Gives the brand-detail screen a binding whose getRoot returns the inflated top LinearLayout and
 * nothing else.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * Only the root is bound.
 */
public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBrandDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end here; the one-argument form passes a null parent and false, so
    // the view is left unattached.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // The annotation aside, nothing stops a null argument, so this check fails fast instead of
    // letting the cast below pass null through as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBrandDetailBinding((LinearLayout) rootView);
  }
}
