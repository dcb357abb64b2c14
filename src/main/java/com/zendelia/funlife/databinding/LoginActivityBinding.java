/*
 * Binds the login_activity layout to typed references for its nine named children: three
 * ImageViews, four TextViews, a CheckBox and an EditText. Callers inflate the layout through
 * either inflate overload, or pass an inflated view straight to bind. In both cases bind looks up
 * every child in a fixed order and fails on the first one absent. The root and each child are held
 * in final fields, so one binding always points at the same view tree.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlagFloat;

  /**
   * Typed as TextView regardless of its prefix. The view with id iv_tips must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvText;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView btnGetVerificationCode,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPhone, @NonNull ImageView ivFlagFloat,
      @NonNull TextView ivTips, @NonNull TextView tvProtocol, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.cbProtocol = cbProtocol;
    this.etPhone = etPhone;
    this.ivFlagFloat = ivFlagFloat;
    this.ivTips = ivTips;
    this.tvProtocol = tvProtocol;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container. That
    // suits a view that is later handed to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is added by hand below. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names exactly the child that was not
    // found. Children checked later are never looked up once one fails.
    missingId: {
      // btn_back and btn_delete are taken from the ghsc R class, while the other seven ids come
      // from this module's R. Each id must still resolve to a view inside this layout.
      id = com.zendelia.funlife.ghsc.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_verificationCode;
      TextView btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_flag_float;
      ImageView ivFlagFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFloat == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new LoginActivityBinding((ConstraintLayout) rootView, btnBack, btnDelete,
          btnGetVerificationCode, cbProtocol, etPhone, ivFlagFloat, ivTips, tvProtocol, tvText);
    }
    // Resolves the integer id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
