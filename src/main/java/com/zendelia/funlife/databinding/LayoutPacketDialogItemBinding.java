/*
 * Binds a layout with a RelativeLayout root and five required children: a nested RelativeLayout, a
 * LinearLayout and three TextViews. Either inflate overload, or a direct call to bind with an
 * existing view, reaches the same sequence of ID lookups. The private constructor runs only after
 * all five are found, so every field is non-null. The first missing child in lookup order stops
 * binding with a NullPointerException naming that ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPacketDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID, distinct from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutPacketClosed;

  @NonNull
  public final LinearLayout layoutPacketOpen;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvState;

  private LayoutPacketDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPacketClosed, @NonNull LinearLayout layoutPacketOpen,
      @NonNull TextView tvAmount, @NonNull TextView tvCountDown, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.layoutPacketClosed = layoutPacketClosed;
    this.layoutPacketOpen = layoutPacketOpen;
    this.tvAmount = tvAmount;
    this.tvCountDown = tvCountDown;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent only supplies layout params, and a true flag needs it
    // non-null for addView below.
    View root = inflater.inflate(R.layout.layout_packet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to the ID just tried, so the message names the first
    // missing child in this order.
    missingId: {
      id = R.id.layout_packet_closed;
      // The lookup result is cast to RelativeLayout, so a child of another class under this ID
      // throws a ClassCastException rather than returning null.
      RelativeLayout layoutPacketClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacketClosed == null) {
        break missingId;
      }

      id = R.id.layout_packet_open;
      LinearLayout layoutPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacketOpen == null) {
        break missingId;
      }

      // tv_amount is resolved from the ghsc R class, while the other IDs here come from
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.ghsc.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only once all five children are found; the cast assumes the root element is a
      // RelativeLayout.
      return new LayoutPacketDialogItemBinding((RelativeLayout) rootView, layoutPacketClosed,
          layoutPacketOpen, tvAmount, tvCountDown, tvState);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
