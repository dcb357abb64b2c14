/*
 * Binds the layout_dialog_detail_jump_2 layout, whose RelativeLayout root is also exposed as
 * layoutDialog, alongside two images and two text views. inflate builds the root and delegates to
 * bind. bind resolves the four children by id and throws, naming the first one that is missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogDetailJump2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogoShop;

  /**
   * Holds the same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById looks only below the root, so changes made through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final TextView tvJumpType;

  @NonNull
  public final TextView tvTips;

  private LayoutDialogDetailJump2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivLogoShop, @NonNull RelativeLayout layoutDialog,
      @NonNull TextView tvJumpType, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogoShop = ivLogoShop;
    this.layoutDialog = layoutDialog;
    this.tvJumpType = tvJumpType;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the inflated root itself, so bind receives the dialog
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_detail_jump_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailJump2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_go is absent, the break leaves id at iv_go and the exception names it; tv_jump_type
      // is checked only after both images are found.
      id = com.zendelia.funlife.ghsc.R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.iv_logo_shop;
      ImageView ivLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShop == null) {
        break missingId;
      }

      // The root view itself is the dialog layout
      RelativeLayout layoutDialog = (RelativeLayout) rootView;

      id = com.zendelia.funlife.ghsc.R.id.tv_jump_type;
      TextView tvJumpType = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields refer to the same
      // RelativeLayout, and a non-RelativeLayout root throws ClassCastException.
      return new LayoutDialogDetailJump2Binding((RelativeLayout) rootView, ivGo, ivLogoShop,
          layoutDialog, tvJumpType, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
