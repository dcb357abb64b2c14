/*
 * Binds the mall header layout, a LinearLayout holding two RecyclerViews. Both inflate paths end
 * in bind, which finds rv_mall_banner and then rv_topic and throws naming the first one missing,
 * so a returned binding always carries both lists.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutMallHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMallBanner;

  @NonNull
  public final RecyclerView rvTopic;

  private LayoutMallHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMallBanner, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvMallBanner = rvMallBanner;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed narrower than View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; adding to it happens below, once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mall_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_mall_banner;
      RecyclerView rvMallBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvMallBanner == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new LayoutMallHeadBinding((LinearLayout) rootView, rvMallBanner, rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
