/*
 * Binds the item_home_advert_tab layout: a LinearLayout root with a split line and two text views.
 * Both inflate paths end in bind. bind looks the three children up in a fixed order and throws,
 * naming the resource, at the first one missing. A constructed binding therefore never has a null
 * field.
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

import com.zendelia.funlife.R;

public final class ItemHomeAdvertTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  private ItemHomeAdvertTabBinding(@NonNull LinearLayout rootView, @NonNull View splitLine,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.splitLine = splitLine;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout params from a parent; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens
    // afterwards, only for a true attachToParent, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_advert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go split_line, tv_adv_subtitle, then tv_advert_title. With several views missing,
    // the earliest in this order is the one named.
    missingId: {
      id = R.id.split_line;
      // splitLine is typed as plain View, so a view of any class under this id is accepted. The
      // two text lookups instead fail with ClassCastException if their ids point at something
      // other than a TextView.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // This reads the same R.id.tv_adv_subtitle value that the home advert item binding uses; the
      // lookup only searches under this rootView.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeAdvertTabBinding((LinearLayout) rootView, splitLine, tvAdvSubtitle,
          tvAdvertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
