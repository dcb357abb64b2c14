/*
 * Binds the layout_dialog_bind_account_nomber layout: a RelativeLayout root with a cancel image, a
 * commit text view, two edit fields for account number and real name, and a title text. Callers
 * get a binding from inflate or from bind. inflate creates the root and hands it to bind, which
 * resolves the five children in a fixed order and fails on the first one it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogBindAccountNomberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final TextView tvTitleBind;

  private LayoutDialogBindAccountNomberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnCommit, @NonNull EditText edtAccountNo,
      @NonNull EditText edtRealName, @NonNull TextView tvTitleBind) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.edtAccountNo = edtAccountNo;
    this.edtRealName = edtRealName;
    this.tvTitleBind = tvTitleBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps root as the inflated view. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_bind_account_nomber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBindAccountNomberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each break jumps past the return with id still set. So if
    // edt_account_no is absent while btn_cancel and btn_commit exist, the exception names
    // edt_account_no.
    missingId: {
      id = com.zendelia.funlife.ghsc.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_account_no;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edt_real_name;
      EditText edtRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.tv_title_bind;
      TextView tvTitleBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBind == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, even though all five children were found.
      return new LayoutDialogBindAccountNomberBinding((RelativeLayout) rootView, btnCancel,
          btnCommit, edtAccountNo, edtRealName, tvTitleBind);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
