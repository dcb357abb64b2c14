/*
 * Gives typed access to the views of the item_home_equity layout under a ConstraintLayout root: a
 * background image, a title, a subtitle with its own background image, a Group and a trailing
 * image. inflate creates the tree and delegates to bind, which must find all six ids before the
 * private constructor runs. A single missing view stops binding with an exception naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHomeEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView equityBg;

  @NonNull
  public final TextView equitySubTitle;

  @NonNull
  public final ImageView equitySubTitleBg;

  @NonNull
  public final TextView equityTitle;

  @NonNull
  public final Group groupSub;

  @NonNull
  public final ImageView right;

  /**
   * Private, so every instance comes from bind and has all six views present.
   */
  private ItemHomeEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView equityBg, @NonNull TextView equitySubTitle,
      @NonNull ImageView equitySubTitleBg, @NonNull TextView equityTitle,
      @NonNull Group groupSub, @NonNull ImageView right) {
    this.rootView = rootView;
    this.equityBg = equityBg;
    this.equitySubTitle = equitySubTitle;
    this.equitySubTitleBg = equitySubTitleBg;
    this.equityTitle = equityTitle;
    this.groupSub = groupSub;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received; callers attach or display this view,
    // not one of the fields.
    return rootView;
  }

  @NonNull
  public static ItemHomeEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root parent-appropriate layout
    // parameters while still returning the layout's own root to bind. Attaching is then done by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEquityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each id is assigned before its lookup, leaving the block on a null result keeps id
    // at the view that was not found. Order matters only for which miss is reported: with
    // equity_bg and equity_sub_title present and equity_sub_title_bg absent, the message names
    // equity_sub_title_bg.
    missingId: {
      id = R.id.equity_bg;
      ImageFilterView equityBg = ViewBindings.findChildViewById(rootView, id);
      if (equityBg == null) {
        break missingId;
      }

      id = R.id.equity_sub_title;
      TextView equitySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (equitySubTitle == null) {
        break missingId;
      }

      id = R.id.equity_sub_title_bg;
      ImageView equitySubTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (equitySubTitleBg == null) {
        break missingId;
      }

      id = R.id.equity_title;
      TextView equityTitle = ViewBindings.findChildViewById(rootView, id);
      if (equityTitle == null) {
        break missingId;
      }

      id = R.id.group_sub;
      // Group is a ConstraintLayout helper that is itself a View, so it is found by id the same
      // way as the other children.
      Group groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemHomeEquityBinding((ConstraintLayout) rootView, equityBg, equitySubTitle,
          equitySubTitleBg, equityTitle, groupSub, right);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // view; nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
