/*
 * Binds the bxm layout's feed-ad button and container, looking each up by ID in bind and throwing
 * if either is absent. The root LinearLayout is exposed twice, as getRoot and as llRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityBxmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFeedAd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRoot;

  private ActivityBxmBinding(@NonNull LinearLayout rootView, @NonNull Button btFeedAd,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btFeedAd = btFeedAd;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, then attaches manually only when asked;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBxmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is saved in id before its lookup, so breaking out leaves the missing ID for the
    // error message after the block.
    missingId: {
      id = R.id.bt_feed_ad;
      Button btFeedAd = ViewBindings.findChildViewById(rootView, id);
      if (btFeedAd == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // llRoot is simply the root cast to LinearLayout, so it and getRoot() return the same
      // object.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityBxmBinding((LinearLayout) rootView, btFeedAd, llContainer, llRoot);
    }
    // Reached only through a break; the resource name turns the int ID into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
