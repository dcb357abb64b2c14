/*
 * Binds a list screen whose LinearLayout root holds two included layouts, a title bar and a base
 * list, each exposed as its own nested binding rather than as a view. inflate creates the tree,
 * and bind finds each include by id and wraps it, throwing with the first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title bar include; callers reach its views through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeBar;

  @NonNull
  public final LayoutBaseListBinding includeList;

  private ActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding includeBar, @NonNull LayoutBaseListBinding includeList) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only supplies layout
    // params and, when attachToParent is true, receives the root through addView.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing include_bar breaks out before include_list is looked up, so only the first missing
    // id is ever reported.
    missingId: {
      id = R.id.include_bar;
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeBar = LayoutTitleBarBinding.bind(includeBar);

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      LayoutBaseListBinding binding_includeList = LayoutBaseListBinding.bind(includeList);

      return new ActivityListBinding((LinearLayout) rootView, binding_includeBar,
          binding_includeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
