/*
 * Holds the icon and label views of one layout_all_categories_item row under its LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks up the ImageView and then the
 * TextView, stops at the first one that is absent, and otherwise builds a binding whose fields
 * never change.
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

public final class LayoutAllCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvType;

  private LayoutAllCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvType) {
    this.rootView = rootView;
    this.ivAdvType = ivAdvType;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot stays false, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_all_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_adv_type;
      ImageView ivAdvType = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvType == null) {
        break missingId;
      }

      // Reached only when iv_adv_type was found; if tv_adv_type is then missing, the reassigned id
      // makes the error name tv_adv_type, not the icon.
      id = R.id.tv_adv_type;
      TextView tvAdvType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvType == null) {
        break missingId;
      }

      return new LayoutAllCategoriesItemBinding((LinearLayout) rootView, ivAdvType, tvAdvType);
    }
    // getResourceName turns the int id back into its package:id/name form, so the exception names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
