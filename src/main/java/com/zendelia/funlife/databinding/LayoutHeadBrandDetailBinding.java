/*
 * Wraps the layout_head_brand_detail layout, whose root is a RelativeLayout holding an ImageView,
 * an ExpandTextView and a TextView. Both inflate overloads pass the new tree to bind, which finds
 * each child by id in a fixed order, throws on the first one missing and otherwise builds the
 * binding. Callers read the children from the public fields and the root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.ExpandTextView;

public final class LayoutHeadBrandDetailBinding implements ViewBinding {
  /**
   * Set only by bind's cast, so a root of any other type fails with ClassCastException before a
   * binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ExpandTextView tvBrandContent;

  @NonNull
  public final TextView tvBrandTitle;

  private LayoutHeadBrandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrandLogo, @NonNull ExpandTextView tvBrandContent,
      @NonNull TextView tvBrandTitle) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandContent = tvBrandContent;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the layout's own top view even when a parent is
    // given; attaching is done by hand afterwards, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_head_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    // The labelled block lets any failed lookup jump to the one error path below, with id holding
    // that lookup's id.
    missingId: {
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tv_brand_content;
      // The generic lookup returns the custom ExpandTextView type directly; if the view with this
      // id is some other class, the assignment throws ClassCastException rather than returning
      // null.
      ExpandTextView tvBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      return new LayoutHeadBrandDetailBinding((RelativeLayout) rootView, ivBrandLogo,
          tvBrandContent, tvBrandTitle);
    }
    // Reached only by a break, so id is always an id that was actually looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
