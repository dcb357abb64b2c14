/*
 * Binds layout_mine_top, a ConstraintLayout holding images, four ConstraintLayout Group helpers
 * and many text views, into one holder with a final field per view. inflate builds the tree and
 * calls bind, which looks up all eighteen children in field order and returns a binding only if
 * every lookup succeeds. On the first miss it stops, so later views are never searched, and it
 * throws naming that one id. The holder only stores references; filling texts, images and
 * visibility is left to the caller.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutMineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg2;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so hiding it hides all its members together.
   */
  @NonNull
  public final Group groupMineVip;

  @NonNull
  public final ImageView ivGt;

  /**
   * Typed as ShapeableImageView, a material subclass of ImageView, so shape appearance methods are
   * available without a cast. The view under iv_header must be that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * llFl, llTotal and llWithdraw are Groups, not containers; changing their visibility changes the
   * views they reference in the root.
   */
  @NonNull
  public final Group llFl;

  @NonNull
  public final Group llTotal;

  @NonNull
  public final Group llWithdraw;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountWithdraw;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvFlWithdraw;

  @NonNull
  public final TextView tvRebateT;

  @NonNull
  public final TextView tvRedT;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitWithdraw;

  /**
   * Takes the root plus eighteen views in the same order bind looks them up; all are stored as
   * given.
   */
  private LayoutMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg2,
      @NonNull Group groupMineVip, @NonNull ImageView ivGt, @NonNull ShapeableImageView ivHeader,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVipLogo, @NonNull Group llFl,
      @NonNull Group llTotal, @NonNull Group llWithdraw, @NonNull TextView tv3,
      @NonNull TextView tvAmountWithdraw, @NonNull TextView tvFl, @NonNull TextView tvFlWithdraw,
      @NonNull TextView tvRebateT, @NonNull TextView tvRedT, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull TextView tvWaitWithdraw) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.groupMineVip = groupMineVip;
    this.ivGt = ivGt;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.ivVipLogo = ivVipLogo;
    this.llFl = llFl;
    this.llTotal = llTotal;
    this.llWithdraw = llWithdraw;
    this.tv3 = tv3;
    this.tvAmountWithdraw = tvAmountWithdraw;
    this.tvFl = tvFl;
    this.tvFlWithdraw = tvFlWithdraw;
    this.tvRebateT = tvRebateT;
    this.tvRedT = tvRedT;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvWaitWithdraw = tvWaitWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so the exception after a break names exactly the
    // view that failed. For example, if everything through tv_fl_withdraw resolves but tv_rebate_t
    // does not, the message ends with the resource name for tv_rebate_t and the last four views
    // are never searched.
    missingId: {
      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.group_mine_vip;
      Group groupMineVip = ViewBindings.findChildViewById(rootView, id);
      if (groupMineVip == null) {
        break missingId;
      }

      id = R.id.iv_gt;
      ImageView ivGt = ViewBindings.findChildViewById(rootView, id);
      if (ivGt == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_fl;
      Group llFl = ViewBindings.findChildViewById(rootView, id);
      if (llFl == null) {
        break missingId;
      }

      id = R.id.ll_total;
      Group llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // This id alone comes from com.zendelia.funlife.ghsc.R; the other seventeen use the app's R.
      // The layout must carry this value or the lookup returns null.
      id = com.zendelia.funlife.ghsc.R.id.ll_withdraw;
      Group llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdraw;
      TextView tvAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_fl_withdraw;
      TextView tvFlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFlWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_rebate_t;
      TextView tvRebateT = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateT == null) {
        break missingId;
      }

      id = R.id.tv_red_t;
      TextView tvRedT = ViewBindings.findChildViewById(rootView, id);
      if (tvRedT == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_withdraw;
      TextView tvWaitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitWithdraw == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new LayoutMineTopBinding((ConstraintLayout) rootView, bg2, groupMineVip, ivGt,
          ivHeader, ivSetting, ivVipLogo, llFl, llTotal, llWithdraw, tv3, tvAmountWithdraw, tvFl,
          tvFlWithdraw, tvRebateT, tvRedT, tvUserLevel, tvUserName, tvWaitWithdraw);
    }
    // getResourceName turns the failing id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
