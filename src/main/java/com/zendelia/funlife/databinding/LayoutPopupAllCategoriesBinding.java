/*
 * Binds the all-categories popup layout, exposing its close button, blank view, top LinearLayout
 * and category RecyclerView under a RelativeLayout root. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up the four children in a fixed order and builds the
 * binding only when every one is found. After construction the instance is immutable and keeps no
 * state beyond these view references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPopupAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View morePopBlank;

  @NonNull
  public final LinearLayout popTop;

  @NonNull
  public final RecyclerView rvAllCategories;

  private LayoutPopupAllCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull View morePopBlank, @NonNull LinearLayout popTop,
      @NonNull RecyclerView rvAllCategories) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.morePopBlank = morePopBlank;
    this.popTop = popTop;
    this.rvAllCategories = rvAllCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved, so prefer the three-argument
    // overload when the popup content is placed into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_all_categories, parent, false);
    // Attaching happens here rather than inside the inflater, which always returns the inflated
    // root itself; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close, more_pop_blank, pop_top, rv_all_categories, and the
    // first missing one ends the block. For example, if btn_close is present but more_pop_blank is
    // not, the break happens at the second check and id still holds more_pop_blank for the
    // message.
    missingId: {
      // The close button's ID comes from com.zendelia.funlife.ghsc.R rather than this module's R.
      // Renaming it in either resource set changes which ID is looked up.
      id = com.zendelia.funlife.ghsc.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.more_pop_blank;
      View morePopBlank = ViewBindings.findChildViewById(rootView, id);
      if (morePopBlank == null) {
        break missingId;
      }

      id = R.id.pop_top;
      LinearLayout popTop = ViewBindings.findChildViewById(rootView, id);
      if (popTop == null) {
        break missingId;
      }

      id = R.id.rv_all_categories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the declared root type; inflating a layout whose root is
      // another class would fail here rather than at lookup.
      return new LayoutPopupAllCategoriesBinding((RelativeLayout) rootView, btnClose, morePopBlank,
          popTop, rvAllCategories);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and an ID
    // these Resources cannot resolve would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
