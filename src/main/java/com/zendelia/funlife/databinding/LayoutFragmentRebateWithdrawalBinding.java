/*
 * Binds the views of the layout_fragment_rebate_withdrawal layout into final fields: a
 * LinearLayout root holding three text buttons, a RecyclerView and four text fields. The inflate
 * methods build the view tree and pass its root to bind. bind looks up each child in turn and
 * either returns a filled instance or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFragmentRebateWithdrawalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindAli;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private LayoutFragmentRebateWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindAli, @NonNull TextView btnModifyAli, @NonNull TextView btnWithdrawal,
      @NonNull RecyclerView rvWithdrawal, @NonNull TextView tvAliAccountNumber,
      @NonNull TextView tvAmountCurrent, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnBindAli = btnBindAli;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.rvWithdrawal = rvWithdrawal;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvServiceCharge = tvServiceCharge;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_rebate_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding bind(@NonNull View rootView) {
    // Last ID tried; after a break it names the missing child for the error message.
    int id;
    missingId: {
      // Every ID in this binding comes from the com.zendelia.funlife.ghsc R class. That class must keep
      // these names for the lookups to compile.
      id = com.zendelia.funlife.ghsc.R.id.btn_bind_ali;
      TextView btnBindAli = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAli == null) {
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

      id = com.zendelia.funlife.ghsc.R.id.rv_withdrawal;
      RecyclerView rvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawal == null) {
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

      id = com.zendelia.funlife.ghsc.R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Six of the arguments are TextViews, so
      // swapping two of them would still compile; the order must follow the constructor's
      // parameters.
      return new LayoutFragmentRebateWithdrawalBinding((LinearLayout) rootView, btnBindAli,
          btnModifyAli, btnWithdrawal, rvWithdrawal, tvAliAccountNumber, tvAmountCurrent,
          tvServiceCharge, tvWithdrawTips);
    }
    // Example: if btn_withdrawal is absent, the two earlier lookups pass, id holds that resource's
    // value, and the message ends with its name, id/btn_withdrawal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
