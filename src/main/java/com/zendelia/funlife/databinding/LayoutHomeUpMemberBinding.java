/*
 * Wraps the layout_home_up_member layout: a LinearLayout root holding a LooperTextView, a TextView
 * and a ViewFlipper. inflate builds the tree and bind looks up loop_tv, tv_open_vip and vf_text in
 * that order. Only when all three exist does it build the binding, so every public field is
 * non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.LooperTextView;

public final class LayoutHomeUpMemberBinding implements ViewBinding {
  /**
   * Set from bind's cast of the given view, so getRoot always returns the LinearLayout at the root
   * of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LooperTextView loopTv;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final ViewFlipper vfText;

  private LayoutHomeUpMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LooperTextView loopTv, @NonNull TextView tvOpenVip, @NonNull ViewFlipper vfText) {
    this.rootView = rootView;
    this.loopTv = loopTv;
    this.tvOpenVip = tvOpenVip;
    this.vfText = vfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because false is passed; attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUpMemberBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    // The three lookups share this block; the first null jumps out. For example, with loop_tv
    // present but tv_open_vip absent, id ends as R.id.tv_open_vip.
    missingId: {
      id = R.id.loop_tv;
      // The custom LooperTextView is matched by id, and the result is cast to that class on
      // assignment.
      LooperTextView loopTv = ViewBindings.findChildViewById(rootView, id);
      if (loopTv == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.vf_text;
      // A view with id vf_text must be a ViewFlipper, or the assignment fails with
      // ClassCastException instead of reaching the null check.
      ViewFlipper vfText = ViewBindings.findChildViewById(rootView, id);
      if (vfText == null) {
        break missingId;
      }

      return new LayoutHomeUpMemberBinding((LinearLayout) rootView, loopTv, tvOpenVip, vfText);
    }
    // The id is turned into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
