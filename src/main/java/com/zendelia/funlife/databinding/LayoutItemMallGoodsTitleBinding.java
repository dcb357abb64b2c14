/*
 * Holds the RelativeLayout root of layout_item_mall_goods_title and offers no child fields, so
 * bind only checks and casts the root.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * 商城--商品--标题
 */
public final class LayoutItemMallGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutItemMallGoodsTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_mall_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding bind(@NonNull View rootView) {
    // Guards against null because @NonNull is only an annotation; the exception message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than RelativeLayout causes ClassCastException here.
    return new LayoutItemMallGoodsTitleBinding((RelativeLayout) rootView);
  }
}
