/*
 * Wraps one inflated layout_adhint_view tree and keeps direct references to its four required
 * children, so callers skip repeated id lookups. inflate builds the tree and hands it to bind, or
 * a caller can pass an existing tree straight to bind; either way bind resolves and checks every
 * reference. All fields are final and set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAdhintViewBinding implements ViewBinding {
  /**
   * The FrameLayout that holds the whole layout; getRoot returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adhintViewHint2;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageFilterView ivGift;

  @NonNull
  public final TextView tvTitle;

  private LayoutAdhintViewBinding(@NonNull FrameLayout rootView, @NonNull TextView adhintViewHint2,
      @NonNull FrameLayout flGift, @NonNull ImageFilterView ivGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adhintViewHint2 = adhintViewHint2;
    this.flGift = flGift;
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; the addView just below does the adding, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adhint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdhintViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.adhint_view_hint2;
      TextView adhintViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (adhintViewHint2 == null) {
        break missingId;
      }

      // Each lookup sets id before it searches, so after a break id names the missing view; for
      // example, a layout without fl_gift stops here with id equal to R.id.fl_gift.
      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageFilterView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This id comes from the ghsc R class, not from com.zendelia.funlife.R like the others.
      id = com.zendelia.funlife.ghsc.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root throws
      // ClassCastException here.
      return new LayoutAdhintViewBinding((FrameLayout) rootView, adhintViewHint2, flGift, ivGift,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
