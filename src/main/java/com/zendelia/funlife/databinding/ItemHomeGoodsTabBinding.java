/*
 * Binds the item_home_goods_tab layout, a LinearLayout root holding a title TextView and an
 * ImageView, to two typed fields. inflate builds the tree and passes it to bind. bind finds both
 * ids and builds the instance, or throws naming whichever is absent.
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

public final class ItemHomeGoodsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView vFlag;

  /**
   * Reached only from bind once both lookups are non-null.
   */
  private ItemHomeGoodsTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull ImageView vFlag) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, so root is the
    // LinearLayout and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break leaves it naming the missing view. If
    // tv_tab_title is absent, v_flag is never looked up.
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      ImageView vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new ItemHomeGoodsTabBinding((LinearLayout) rootView, tvTabTitle, vFlag);
    }
    // Reports the missing id by resource name and throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
