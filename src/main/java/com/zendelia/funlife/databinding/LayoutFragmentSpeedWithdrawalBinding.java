/*
 * Binds the views of the layout_fragment_speed_withdrawal layout into final fields, so screen code
 * can reach each child directly, including the LooperTextView in tvLoopText. inflate builds the
 * view tree, attaches it to a parent only when asked, and passes its root to bind. bind looks the
 * children up in a fixed order and stops at the first missing one. Only a complete set reaches the
 * private constructor.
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
import com.zendelia.funlife.ui.widget.view.LooperTextView;

/**
 * Holds the views of the layout_fragment_speed_withdrawal layout. All ten children are required
 * and use IDs from the com.zendelia.funlife.ghsc R class.
 */
public final class LayoutFragmentSpeedWithdrawalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, unlike the TextViews in the other two btn fields; if the layout declares
   * another type under this ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGetMoney;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final LooperTextView tvLoopText;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Private: instances come only from bind, which passes the root first and then the ten children
   * in field order.
   */
  private LayoutFragmentSpeedWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetMoney, @NonNull TextView btnModifyAli,
      @NonNull TextView btnWithdrawal, @NonNull ImageView ivMark,
      @NonNull TextView tvAliAccountNumber, @NonNull TextView tvAmountCurrent,
      @NonNull TextView tvGetMoney, @NonNull LooperTextView tvLoopText,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.ivMark = ivMark;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvGetMoney = tvGetMoney;
    this.tvLoopText = tvLoopText;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only shapes layout parameters. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_speed_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the code after the block reads it to name a missing
    // child.
    int id;
    // Each failed lookup breaks out of this block to the throw, while a successful run returns
    // from inside it.
    missingId: {
      id = com.zendelia.funlife.ghsc.R.id.btn_get_money;
      LinearLayout btnGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_modify_ali;
      TextView btnModifyAli = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_ali_account_number;
      TextView tvAliAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccountNumber == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_amount_current;
      TextView tvAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_loop_text;
      // If the view under this ID is not a LooperTextView, this assignment fails with
      // ClassCastException, not with the missing-view error.
      LooperTextView tvLoopText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Seven of the ten children are TextViews, so swapping two of them here would still compile;
      // the order must follow the constructor's parameters.
      return new LayoutFragmentSpeedWithdrawalBinding((LinearLayout) rootView, btnGetMoney,
          btnModifyAli, btnWithdrawal, ivMark, tvAliAccountNumber, tvAmountCurrent, tvGetMoney,
          tvLoopText, tvWithdrawAmount, tvWithdrawTips);
    }
    // Example: if btn_get_money is found but btn_modify_ali is not, id holds btn_modify_ali's
    // value, and the message is "Missing required view with ID: " followed by a name ending in
    // id/btn_modify_ali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
