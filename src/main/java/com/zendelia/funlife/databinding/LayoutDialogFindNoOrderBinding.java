/*
 * Binds the layout_dialog_find_no_order layout, a RelativeLayout root with a close image, two
 * text-view buttons and a popup container. inflate builds the root and hands it to bind. bind
 * resolves the four children by id and either returns a binding or throws, naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogFindNoOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFindOrder;

  @NonNull
  public final TextView btnOnceAgain;

  /**
   * llPopup is a child container found by id; the root RelativeLayout around it is reachable only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llPopup;

  private LayoutDialogFindNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnFindOrder, @NonNull TextView btnOnceAgain,
      @NonNull LinearLayout llPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFindOrder = btnFindOrder;
    this.btnOnceAgain = btnOnceAgain;
    this.llPopup = llPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root; when attachToParent is true, the root is
    // added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_find_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The btn_close id is read from the ghsc R class, and the three later ids from the app's own
      // R class.
      id = com.zendelia.funlife.ghsc.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_once_again;
      TextView btnOnceAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOnceAgain == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new LayoutDialogFindNoOrderBinding((RelativeLayout) rootView, btnClose, btnFindOrder,
          btnOnceAgain, llPopup);
    }
    // Here id holds the id of the failed lookup; for example, it is ll_popup when only the popup
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
