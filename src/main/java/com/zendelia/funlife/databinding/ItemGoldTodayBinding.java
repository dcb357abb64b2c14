/*
 * Binds the item_gold_today row: a LinearLayout root with three text views. Both inflate methods
 * end in bind, which looks the three views up in a fixed order and throws at the first missing
 * one, naming its resource. A constructed binding therefore always has all three text fields set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemGoldTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoldGetNub;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldTime;

  /**
   * Private, so bindings are built only by bind, after each of the three lookups has returned a
   * view.
   */
  private ItemGoldTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoldGetNub,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoldTime) {
    this.rootView = rootView;
    this.tvGoldGetNub = tvGoldGetNub;
    this.tvGoldName = tvGoldName;
    this.tvGoldTime = tvGoldTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root. addView runs only for
    // a true attachToParent, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_gold_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldTodayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checked in this order: tv_gold_get_nub, tv_gold_name, tv_gold_time. With several views
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.tv_gold_get_nub;
      TextView tvGoldGetNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldGetNub == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_gold_time;
      TextView tvGoldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTime == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemGoldTodayBinding((LinearLayout) rootView, tvGoldGetNub, tvGoldName, tvGoldTime);
    }
    // id holds the last value assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
