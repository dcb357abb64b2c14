/*
 * Binds a layout_b_home_item tree whose ConstraintLayout root holds a nested RecyclerView and two
 * TextViews. inflate creates the tree and passes it to bind, which resolves rv_home_sub,
 * tv_adv_subtitle and tv_advert_title in that order and aborts at the first absent one. The
 * returned object only stores references; setting the texts or giving the nested RecyclerView an
 * adapter is left to the caller.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutBHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list inside this item; bind only finds it and sets nothing on it, so any adapter
   * must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvHomeSub;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  private LayoutBHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeSub, @NonNull TextView tvAdvSubtitle,
      @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.rvHomeSub = rvHomeSub;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent but never attached by the inflater, so a caller that passes
    // true here must also supply a parent.
    View root = inflater.inflate(R.layout.layout_b_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBHomeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.rv_home_sub;
      RecyclerView rvHomeSub = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSub == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new LayoutBHomeItemBinding((ConstraintLayout) rootView, rvHomeSub, tvAdvSubtitle,
          tvAdvertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
