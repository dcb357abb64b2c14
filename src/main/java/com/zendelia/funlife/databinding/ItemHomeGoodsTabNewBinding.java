/*
 * Gives typed access to the item_home_goods_tab_new layout: a ConstraintLayout root with two flag
 * images, a logo image and a title text. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the four ids in order and constructs the binding only when all are found.
 * Otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHomeGoodsTabNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private so that instances come only from bind, which guarantees all four references are
   * non-null.
   */
  private ItemHomeGoodsTabNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomFlag, @NonNull ImageFilterView ivLogo,
      @NonNull ImageView ivSelectFlag, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.bottomFlag = bottomFlag;
    this.ivLogo = ivLogo;
    this.ivSelectFlag = ivSelectFlag;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches separately, so bind receives the
    // layout's ConstraintLayout root rather than parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so leaving the block on a null keeps id at the missing
    // view. For example, with bottom_flag and iv_logo found and iv_select_flag absent, the message
    // names iv_select_flag and tv_tab_title is not checked.
    missingId: {
      id = R.id.bottom_flag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select_flag;
      ImageView ivSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of another type than ConstraintLayout
      // throws ClassCastException here.
      return new ItemHomeGoodsTabNewBinding((ConstraintLayout) rootView, bottomFlag, ivLogo,
          ivSelectFlag, tvTabTitle);
    }
    // Looks up the resource name of the failing id so the exception text is readable, and throws
    // rather than returning a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
