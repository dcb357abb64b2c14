/*
 * Binds layout_search_match_item, a LinearLayout root holding the TextView exposed as
 * tvMatchContent. Both inflate overloads create the tree and hand it to bind, which looks up that
 * child once and either returns the binding or throws naming the missing ID.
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

public final class LayoutSearchMatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchContent;

  private LayoutSearchMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatchContent) {
    this.rootView = rootView;
    this.tvMatchContent = tvMatchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, so
    // adapters should pass their parent through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_match_item, parent, false);
    // The inflater is always asked not to attach and the view is attached here instead, so a true
    // flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to tv_match_content, the only required view, for the error message.
    missingId: {
      id = R.id.tv_match_content;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root class throws
      // ClassCastException here.
      return new LayoutSearchMatchItemBinding((LinearLayout) rootView, tvMatchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
