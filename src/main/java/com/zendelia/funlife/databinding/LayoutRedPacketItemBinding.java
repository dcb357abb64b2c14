/*
 * Binds layout_red_packet_item, a LinearLayout root containing two ImageViews, an inner
 * LinearLayout and two TextViews, so callers update them through final fields. Both inflate
 * overloads create the view tree and delegate to bind. bind finds each child under the root in a
 * fixed order and builds the binding only when all five are present, otherwise it throws naming
 * the first missing ID.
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

public final class LayoutRedPacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final LinearLayout layoutPacket;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPacketAmount;

  private LayoutRedPacketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCanOpen,
      @NonNull ImageView ivPacket, @NonNull LinearLayout layoutPacket, @NonNull TextView tvDay,
      @NonNull TextView tvPacketAmount) {
    this.rootView = rootView;
    this.ivCanOpen = ivCanOpen;
    this.ivPacket = ivPacket;
    this.layoutPacket = layoutPacket;
    this.tvDay = tvDay;
    this.tvPacketAmount = tvPacketAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against any container, so
    // item views inside a list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_packet_item, parent, false);
    // The inflater is told not to attach so it returns the layout root; attaching happens here,
    // which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_can_open, iv_packet, layout_packet, tv_day, tv_packet_amount; id is reassigned
    // before each, so on a break it identifies exactly the view that was missing.
    missingId: {
      id = R.id.iv_can_open;
      // The generic lookup infers ImageView from the assignment, so a view of a different class
      // under this ID throws ClassCastException instead of returning null.
      ImageView ivCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      ImageView ivPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.layout_packet;
      LinearLayout layoutPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacket == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_packet_amount;
      TextView tvPacketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketAmount == null) {
        break missingId;
      }

      // ivCanOpen and ivPacket share a type, as do tvDay and tvPacketAmount, so the argument order
      // must match the constructor or the fields point at the wrong views.
      return new LayoutRedPacketItemBinding((LinearLayout) rootView, ivCanOpen, ivPacket,
          layoutPacket, tvDay, tvPacketAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
