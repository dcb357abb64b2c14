/*
 * Binds the layout_dialog_double_sign layout, a RelativeLayout root holding nine children. They
 * are a countdown text, a close image, a submit container and its text, a RecyclerView, a select
 * image, a seven-day container with its hint text, and a top image. inflate creates the root and
 * passes it to bind, which resolves the children by id in declaration order and throws for the
 * first one absent. All nine ids come from the app's own R class, and the class only holds view
 * references without setting any content.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogDoubleSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogSignCountdown;

  @NonNull
  public final ImageView dialogSignIvClose;

  @NonNull
  public final LinearLayout dialogSignLlSubmit;

  /**
   * Typed as an androidx RecyclerView; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView dialogSignRv;

  @NonNull
  public final ImageView dialogSignSelect;

  @NonNull
  public final LinearLayout dialogSignSeven;

  @NonNull
  public final TextView dialogSignSevenDayHint;

  @NonNull
  public final TextView dialogSignSubmit;

  @NonNull
  public final ImageView dialogSignTop;

  private LayoutDialogDoubleSignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogSignCountdown, @NonNull ImageView dialogSignIvClose,
      @NonNull LinearLayout dialogSignLlSubmit, @NonNull RecyclerView dialogSignRv,
      @NonNull ImageView dialogSignSelect, @NonNull LinearLayout dialogSignSeven,
      @NonNull TextView dialogSignSevenDayHint, @NonNull TextView dialogSignSubmit,
      @NonNull ImageView dialogSignTop) {
    this.rootView = rootView;
    this.dialogSignCountdown = dialogSignCountdown;
    this.dialogSignIvClose = dialogSignIvClose;
    this.dialogSignLlSubmit = dialogSignLlSubmit;
    this.dialogSignRv = dialogSignRv;
    this.dialogSignSelect = dialogSignSelect;
    this.dialogSignSeven = dialogSignSeven;
    this.dialogSignSevenDayHint = dialogSignSevenDayHint;
    this.dialogSignSubmit = dialogSignSubmit;
    this.dialogSignTop = dialogSignTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and must be
    // added to a container by the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the root itself. With attachToParent true, a non-null
    // parent is required, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_double_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in sequence, so a layout missing both dialog_sign_rv and
    // dialog_sign_top stops at dialog_sign_rv, the fourth check, and never tests the rest.
    missingId: {
      id = R.id.dialog_sign_countdown;
      TextView dialogSignCountdown = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignCountdown == null) {
        break missingId;
      }

      id = R.id.dialog_sign_iv_close;
      ImageView dialogSignIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_sign_ll_submit;
      LinearLayout dialogSignLlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignLlSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_sign_rv;
      RecyclerView dialogSignRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignRv == null) {
        break missingId;
      }

      id = R.id.dialog_sign_select;
      ImageView dialogSignSelect = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSelect == null) {
        break missingId;
      }

      id = R.id.dialog_sign_seven;
      LinearLayout dialogSignSeven = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSeven == null) {
        break missingId;
      }

      id = R.id.dialog_sign_seven_day_hint;
      TextView dialogSignSevenDayHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSevenDayHint == null) {
        break missingId;
      }

      id = R.id.dialog_sign_submit;
      TextView dialogSignSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_sign_top;
      ImageView dialogSignTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine views are found, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      return new LayoutDialogDoubleSignBinding((RelativeLayout) rootView, dialogSignCountdown,
          dialogSignIvClose, dialogSignLlSubmit, dialogSignRv, dialogSignSelect, dialogSignSeven,
          dialogSignSevenDayHint, dialogSignSubmit, dialogSignTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException carrying the id name instead of returning null, which
    // keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
