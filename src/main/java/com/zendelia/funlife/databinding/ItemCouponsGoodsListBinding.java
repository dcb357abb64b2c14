/*
 * Gives typed access to a coupons goods row: a LinearLayout root with a shaped image and three
 * text views. inflate creates the row, either detached or attached to a parent, and hands it to
 * bind. bind resolves each child by id in order and stops at the first one that is missing,
 * reporting its resource name. A binding is returned only when all four children are found, so its
 * fields are never null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * Binds R.layout.item_coupons_goods_list; ids come from two R classes, com.zendelia.funlife.R and
 * com.zendelia.funlife.ghsc.R, so each id must exist in the one it is read from.
 */
public final class ItemCouponsGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private, so only bind constructs a binding, and only after every lookup has returned a view.
   */
  private ItemCouponsGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvAmount, @NonNull TextView tvButton,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvAmount = tvAmount;
    this.tvButton = tvButton;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root; parent, if given,
    // only shapes the layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupons_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id is read from com.zendelia.funlife.ghsc.R, not com.zendelia.funlife.R; changing the import
      // alone does not move it.
      id = com.zendelia.funlife.ghsc.R.id.iv_goods;
      // findChildViewById is generic, so its result is cast to ShapeableImageView on assignment; a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Unlike its neighbours, tv_button is read from com.zendelia.funlife.R.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ItemCouponsGoodsListBinding((LinearLayout) rootView, ivGoods, tvAmount, tvButton,
          tvGoodsName);
    }
    // id keeps whichever value was assigned last before the break. For example, if tv_amount is
    // absent, the message names tv_amount and not iv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
