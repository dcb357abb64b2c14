/*
 * Wraps the layout_home_tips_pop layout, whose root is a LinearLayout. No child has an id binding,
 * so bind only checks the given view and casts it.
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

public final class LayoutHomeTipsPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeTipsPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because false is passed; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_home_tips_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTipsPopBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, and its message names the parameter rather
    // than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new LayoutHomeTipsPopBinding((LinearLayout) rootView);
  }
}
