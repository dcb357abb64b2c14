/*
 * Wraps the root of layout_title_bar_equity in a binding. The one-argument inflate passes a null
 * parent and no attaching to the three-argument one, and both end in bind, which only checks the
 * root for null and casts it.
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
 * Binds R.layout.layout_title_bar_equity, which exposes no child views; only the root is kept.
 */
public final class LayoutTitleBarEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTitleBarEquityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // the attaching to the addView call below.
    View root = inflater.inflate(R.layout.layout_title_bar_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a LinearLayout.
    return new LayoutTitleBarEquityBinding((LinearLayout) rootView);
  }
}
