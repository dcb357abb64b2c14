/*
 * Binds the layout_zero_entrance layout to typed references for its three named children, which
 * callers then read through public final fields instead of looking them up again. Both inflate
 * overloads end in bind, and bind can also be given a view that is already inflated. In every
 * path, bind checks each child before building the object, so a binding never holds a null view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutZeroEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIv;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  private LayoutZeroEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIv, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clIv = clIv;
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters shape the root, and attaching is done by
    // the next step instead. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_zero_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZeroEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Reaching the return means all three children were found.
    missingId: {
      id = R.id.cl_iv;
      ConstraintLayout clIv = ViewBindings.findChildViewById(rootView, id);
      if (clIv == null) {
        break missingId;
      }

      // iv_img and tv_price come from the ghsc R class, while cl_iv comes from this module's R.
      // Each id must still match a view inside this layout.
      id = com.zendelia.funlife.ghsc.R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutZeroEntranceBinding((ConstraintLayout) rootView, clIv, ivImg, tvPrice);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which child was
    // missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
