/*
 * Binds layout_brand_head_list, a RelativeLayout root holding one ImageView. inflate creates the
 * tree and passes it to bind, which finds iv_brand or throws, then stores both views in a binding
 * whose fields never change.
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

public final class LayoutBrandHeadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only required child; bind fails if the layout has no view with this id.
   */
  @NonNull
  public final ImageView ivBrand;

  private LayoutBrandHeadListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflating, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.layout_brand_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHeadListBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutBrandHeadListBinding((RelativeLayout) rootView, ivBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
