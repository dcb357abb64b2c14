/*
 * Binds layout_float_home, a RelativeLayout root, also exposed as layoutFloat, that holds two
 * ImageViews, iv_float and btn_close_float. bind looks up btn_close_float and then iv_float. It
 * casts the root for layoutFloat only after both are found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFloatHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseFloat;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final RelativeLayout layoutFloat;

  private LayoutFloatHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseFloat, @NonNull ImageView ivFloat,
      @NonNull RelativeLayout layoutFloat) {
    this.rootView = rootView;
    this.btnCloseFloat = btnCloseFloat;
    this.ivFloat = ivFloat;
    this.layoutFloat = layoutFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. The optional addView attaches it afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With both ImageViews absent, btn_close_float is the id named in the exception, since its
    // check runs first.
    missingId: {
      id = R.id.btn_close_float;
      ImageView btnCloseFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFloat == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      // layoutFloat and rootView are the same object, so changes made through either field affect
      // one view.
      RelativeLayout layoutFloat = (RelativeLayout) rootView;

      return new LayoutFloatHomeBinding((RelativeLayout) rootView, btnCloseFloat, ivFloat,
          layoutFloat);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the
    // package:type/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
