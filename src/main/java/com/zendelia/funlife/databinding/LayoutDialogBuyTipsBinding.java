/*
 * Binds the layout_dialog_buy_tips layout, a RelativeLayout root holding buy, close and upgrade
 * controls, a tips checkbox, a content container and three text views for rebate and reduction
 * amounts. inflate creates the root from the layout and delegates to bind. bind resolves eight
 * children by id in the order the fields are declared, then either builds the binding or throws
 * for the first absent view. The fields are final and set once in the private constructor, so a
 * binding keeps referring to the views it was created with.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogBuyTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final CheckBox checkBoxTips;

  /**
   * layoutContent is a child looked up by id, not the root; the root is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNormalRebate;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvVipRebate;

  private LayoutDialogBuyTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView btnClose, @NonNull TextView btnUpgrade, @NonNull CheckBox checkBoxTips,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvNormalRebate,
      @NonNull TextView tvReduceAmount, @NonNull TextView tvVipRebate) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.checkBoxTips = checkBoxTips;
    this.layoutContent = layoutContent;
    this.tvNormalRebate = tvNormalRebate;
    this.tvReduceAmount = tvReduceAmount;
    this.tvVipRebate = tvVipRebate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is built without parent layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself rather than the parent, so bind
    // always receives the dialog's root view.
    View root = inflater.inflate(R.layout.layout_dialog_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBuyTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches through the root's children and returns null when
      // nothing matches, which is what each null check tests.
      id = com.zendelia.funlife.ghsc.R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.check_box_tips;
      CheckBox checkBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTips == null) {
        break missingId;
      }

      // Unlike the other ids in this method, layout_content is read from the app's own R class.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_normal_rebate;
      TextView tvNormalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_vip_rebate;
      TextView tvVipRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRebate == null) {
        break missingId;
      }

      return new LayoutDialogBuyTipsBinding((RelativeLayout) rootView, btnBuy, btnClose, btnUpgrade,
          checkBoxTips, layoutContent, tvNormalRebate, tvReduceAmount, tvVipRebate);
    }
    // The local variable and the block label share the name missingId without clashing, because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
