/*
 * Binds the layout_dialog_detail_jump layout, whose LinearLayout root doubles as layoutDialog,
 * plus two images, an amount container, three text views and a plain view at the top. Either
 * inflate overload produces the root and hands it to bind. bind resolves seven children by id in
 * declaration order and throws, naming the first one missing. Because every field is final and
 * checked before construction, a returned binding holds no null view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogDetailJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogoShop;

  @NonNull
  public final LinearLayout layoutAmount;

  /**
   * Same object as rootView: bind takes the root by cast rather than by lookup, because
   * findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvShop;

  /**
   * viewTop is typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewTop;

  private LayoutDialogDetailJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivLogoShop, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvOrderType, @NonNull TextView tvRebate,
      @NonNull TextView tvShop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogoShop = ivLogoShop;
    this.layoutAmount = layoutAmount;
    this.layoutDialog = layoutDialog;
    this.tvOrderType = tvOrderType;
    this.tvRebate = tvRebate;
    this.tvShop = tvShop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root; the parent, if given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.layout_dialog_detail_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // From here on the ids come from the app's own R class, while iv_go and iv_logo_shop are
      // read from the ghsc R class.
      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // The root view itself is the dialog layout
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // view_top is checked last, so a layout missing both tv_shop and view_top reports only
      // tv_shop.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutDialogDetailJumpBinding((LinearLayout) rootView, ivGo, ivLogoShop,
          layoutAmount, layoutDialog, tvOrderType, tvRebate, tvShop, viewTop);
    }
    // getResourceName maps the int id back to its package:id/entry form for the message; for an id
    // with no matching resource, it would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
