/*
 * Holds the views of the item_spike_good layout: a RelativeLayout root with a CardView, an image
 * and three text views. bind looks up each child by id in a fixed order and returns an instance
 * only once all five are found. The first missing id ends the search and is reported by resource
 * name in a NullPointerException. Both inflate overloads create the view and then go through bind,
 * the shorter one with no parent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemSpikeGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id below the root, unlike the root itself, so it is a view inside the
   * RelativeLayout.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgSpikeGoods;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSpikePrice;

  private ItemSpikeGoodBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imgSpikeGoods, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpikePrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imgSpikeGoods = imgSpikeGoods;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpikePrice = tvSpikePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root rather than parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_spike_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeGoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv;
      // findChildViewById returns null when no view with this id lies below rootView, which ends
      // the block here.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // This id and both price ids below come from the com.zendelia.funlife.ghsc R class, the rest from
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.ghsc.R.id.img_spike_goods;
      ImageView imgSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_spike_price;
      TextView tvSpikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemSpikeGoodBinding((RelativeLayout) rootView, cv, imgSpikeGoods, tvDiscount,
          tvOriginalPrice, tvSpikePrice);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
