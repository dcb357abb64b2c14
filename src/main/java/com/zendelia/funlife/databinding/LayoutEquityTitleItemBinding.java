/*
 * Binds layout_equity_title_item, whose FrameLayout root doubles as layoutEquityTitle and contains
 * a TextView and a plain View with id v_flag. bind casts the root first, then looks up the two
 * children, returning a holder whose fields are all non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEquityTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutEquityTitle;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final View vFlag;

  private LayoutEquityTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutEquityTitle, @NonNull TextView tvEquityTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.layoutEquityTitle = layoutEquityTitle;
    this.tvEquityTitle = tvEquityTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to it afterwards when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_equity_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a non-FrameLayout root throws
      // ClassCastException even if the children are also missing.
      FrameLayout layoutEquityTitle = (FrameLayout) rootView;

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      // vFlag is typed only as View, so any widget with id v_flag satisfies the lookup.
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new LayoutEquityTitleItemBinding((FrameLayout) rootView, layoutEquityTitle,
          tvEquityTitle, vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
