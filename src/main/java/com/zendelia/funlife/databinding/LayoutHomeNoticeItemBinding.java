/*
 * Wraps the layout_home_notice_item layout: a FrameLayout root holding a ShapeableImageView and a
 * TextView. The inflate overloads build the tree and bind finds the image first and then the text,
 * raising an error on the first one absent. Only a binding with both children present is ever
 * built.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutHomeNoticeItemBinding implements ViewBinding {
  /**
   * Assigned from bind's cast, so getRoot returns a FrameLayout and any other root type fails
   * before a binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView homeNoticeItemIv;

  @NonNull
  public final TextView homeNoticeItemTv;

  private LayoutHomeNoticeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView homeNoticeItemIv, @NonNull TextView homeNoticeItemTv) {
    this.rootView = rootView;
    this.homeNoticeItemIv = homeNoticeItemIv;
    this.homeNoticeItemTv = homeNoticeItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind; the manual attach
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    missingId: {
      // Both ids here come from com.zendelia.funlife.ghsc.R, so the lookups match only if those
      // values equal the ids in the inflated layout.
      id = com.zendelia.funlife.ghsc.R.id.home_notice_item_iv;
      ShapeableImageView homeNoticeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeItemIv == null) {
        break missingId;
      }

      // Checked only after the image is found, so a missing text view is reported only when the
      // image is present.
      id = com.zendelia.funlife.ghsc.R.id.home_notice_item_tv;
      TextView homeNoticeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeItemTv == null) {
        break missingId;
      }

      return new LayoutHomeNoticeItemBinding((FrameLayout) rootView, homeNoticeItemIv,
          homeNoticeItemTv);
    }
    // Reached only by a break, so id names whichever child failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
