/*
 * Exposes the three text views of the item_gold_convert_log row, under a RelativeLayout root. Both
 * inflate methods funnel into bind. bind resolves the views one by one inside a labeled block and,
 * at the first miss, throws with that view's resource name. As a result, every field of a
 * constructed binding is non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Binds R.layout.item_gold_convert_log; tv_title comes from com.zendelia.funlife.ghsc.R while the other
 * ids come from com.zendelia.funlife.R.
 */
public final class ItemGoldConvertLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConvertTime;

  @NonNull
  public final TextView tvGoldConvertAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemGoldConvertLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConvertTime, @NonNull TextView tvGoldConvertAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConvertTime = tvConvertTime;
    this.tvGoldConvertAmount = tvGoldConvertAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and carries no layout params from one; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this row's root is returned; a true attachToParent then needs
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_gold_convert_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldConvertLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Views are checked in this order: tv_convert_time, tv_gold_convert_amount, then tv_title. If
    // the first two are both absent, only tv_convert_time is reported.
    missingId: {
      id = R.id.tv_convert_time;
      TextView tvConvertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_amount;
      TextView tvGoldConvertAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldConvertAmount == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.ghsc.R, so it must be defined there for the lookup to
      // succeed.
      id = com.zendelia.funlife.ghsc.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemGoldConvertLogBinding((RelativeLayout) rootView, tvConvertTime,
          tvGoldConvertAmount, tvTitle);
    }
    // id holds the last value set before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
