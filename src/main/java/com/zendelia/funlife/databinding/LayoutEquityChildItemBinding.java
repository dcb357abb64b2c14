/*
 * Binds layout_equity_child_item, a RelativeLayout holding two ImageViews and two TextViews, into
 * final fields so callers need no repeated findViewById calls. Both inflate overloads funnel into
 * bind, which checks the four ids in a fixed order. It either returns a complete binding or throws
 * naming the missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEquityChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEquityChild;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvEquitySubtitle;

  @NonNull
  public final TextView tvEquityTitle;

  private LayoutEquityChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEquityChild, @NonNull ImageView ivLabel,
      @NonNull TextView tvEquitySubtitle, @NonNull TextView tvEquityTitle) {
    this.rootView = rootView;
    this.ivEquityChild = ivEquityChild;
    this.ivLabel = ivLabel;
    this.tvEquitySubtitle = tvEquitySubtitle;
    this.tvEquityTitle = tvEquityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, makes the return value the
    // inflated root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_equity_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityChildItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order iv_equity_child, iv_label, tv_equity_subtitle, tv_equity_title. If,
    // say, both iv_label and tv_equity_title are missing, only iv_label is reported, because the
    // first break skips the rest.
    missingId: {
      id = R.id.iv_equity_child;
      ImageView ivEquityChild = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityChild == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_equity_subtitle;
      TextView tvEquitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root of another type fails
      // with ClassCastException rather than a missing-id error.
      return new LayoutEquityChildItemBinding((RelativeLayout) rootView, ivEquityChild, ivLabel,
          tvEquitySubtitle, tvEquityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
