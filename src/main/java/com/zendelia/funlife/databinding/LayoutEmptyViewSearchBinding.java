/*
 * Builds a typed handle over the layout_empty_view_search layout, whose root view is itself the
 * only named view, so rootView and emptySearchResult end up as the same LinearLayout. Instances
 * come from either inflate overload, which inflates and then delegates to bind, or from bind on a
 * view inflated elsewhere.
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

public final class LayoutEmptyViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchResult;

  private LayoutEmptyViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchResult) {
    this.rootView = rootView;
    this.emptySearchResult = emptySearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached to it. Attaching happens below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_empty_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, and a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout emptySearchResult = (LinearLayout) rootView;

    return new LayoutEmptyViewSearchBinding((LinearLayout) rootView, emptySearchResult);
  }
}
