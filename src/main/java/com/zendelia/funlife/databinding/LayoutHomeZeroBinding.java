/*
 * Wraps the layout_home_zero layout: a ConstraintLayout root with a CountdownView, a LinearLayout,
 * a RecyclerView and an ImageView. Both inflate overloads pass the new tree to bind, which looks
 * up the four children in field order and throws on the first one missing. Only a full set builds
 * a binding, so callers can use every field without null checks.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class LayoutHomeZeroBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given view to it; any other root fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvZero;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvZero;

  /**
   * Typed ImageView, matching the class bind assigns it from, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvMore;

  private LayoutHomeZeroBinding(@NonNull ConstraintLayout rootView, @NonNull CountdownView cvZero,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvZero, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.cvZero = cvZero;
    this.llTime = llTime;
    this.rvZero = rvZero;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives bind the layout root rather than parent; a true attachToParent then
    // calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZeroBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    // For example, if cv_zero and ll_time are found but rv_zero is not, the break leaves id as
    // R.id.rv_zero and tv_more is never checked.
    missingId: {
      id = R.id.cv_zero;
      CountdownView cvZero = ViewBindings.findChildViewById(rootView, id);
      if (cvZero == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_zero;
      RecyclerView rvZero = ViewBindings.findChildViewById(rootView, id);
      if (rvZero == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all four lookups return views, so the constructor never receives null.
      return new LayoutHomeZeroBinding((ConstraintLayout) rootView, cvZero, llTime, rvZero, tvMore);
    }
    // Runs only after a break, and names the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
