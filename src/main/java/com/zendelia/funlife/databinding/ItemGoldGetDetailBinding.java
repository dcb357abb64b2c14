/*
 * Binds the item_gold_get_detail layout, a LinearLayout root holding a RecyclerView and a time
 * text view. Callers reach bind either through inflate or with a view they inflated themselves.
 * bind returns only when both children are found. The RecyclerView is exposed as is; no adapter or
 * layout manager is set here.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemGoldGetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTodayGold;

  @NonNull
  public final TextView tvTime;

  private ItemGoldGetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTodayGold, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvTodayGold = rvTodayGold;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. Attaching is then done
    // explicitly, and only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_gold_get_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldGetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // rv_today_gold is checked first, so when both views are missing the exception names
    // rv_today_gold.
    missingId: {
      id = R.id.rv_today_gold;
      RecyclerView rvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayGold == null) {
        break missingId;
      }

      // tv_time is read from com.zendelia.funlife.ghsc.R, unlike rv_today_gold above.
      id = com.zendelia.funlife.ghsc.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGoldGetDetailBinding((LinearLayout) rootView, rvTodayGold, tvTime);
    }
    // Because id is reassigned before each lookup, getResourceName resolves the id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
