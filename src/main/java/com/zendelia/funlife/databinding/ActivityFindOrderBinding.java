/*
 * Holds typed references to the views of the activity_find_order layout: a LinearLayout root
 * holding an order number field, three text buttons and a nested title bar. Callers get an
 * instance from inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on a root that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. Every field is final, so an instance
 * keeps the same views for its whole life.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityFindOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopyAlibc;

  @NonNull
  public final TextView btnCopyKepler;

  @NonNull
  public final TextView btnFindOrder;

  @NonNull
  public final EditText edtOrderNumber;

  /**
   * The title bar is exposed as its own binding, built by LayoutTitleBarBinding.bind from the
   * child view with id title, so its inner views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final LayoutTitleBarBinding title;

  private ActivityFindOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyAlibc,
      @NonNull TextView btnCopyKepler, @NonNull TextView btnFindOrder,
      @NonNull EditText edtOrderNumber, @NonNull LayoutTitleBarBinding title) {
    this.rootView = rootView;
    this.btnCopyAlibc = btnCopyAlibc;
    this.btnCopyKepler = btnCopyKepler;
    this.btnFindOrder = btnFindOrder;
    this.edtOrderNumber = edtOrderNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, which still
    // lets parent supply layout params; if attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the same error path with id still set to the
    // id that failed; for example, if btn_copy_kepler is absent, id holds that value when the
    // break fires, and the exception names it.
    missingId: {
      id = R.id.btn_copy_alibc;
      TextView btnCopyAlibc = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAlibc == null) {
        break missingId;
      }

      id = R.id.btn_copy_kepler;
      TextView btnCopyKepler = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyKepler == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.edt_order_number;
      EditText edtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtOrderNumber == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_title = LayoutTitleBarBinding.bind(title);

      // The cast requires the inflated root to be a LinearLayout; binding any other root type
      // throws ClassCastException here.
      return new ActivityFindOrderBinding((LinearLayout) rootView, btnCopyAlibc, btnCopyKepler,
          btnFindOrder, edtOrderNumber, binding_title);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
