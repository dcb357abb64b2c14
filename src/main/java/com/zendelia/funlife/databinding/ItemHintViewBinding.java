/*
 * Wraps the item_hint_view layout, a RelativeLayout with one required text view. Both inflate
 * paths end in bind, which looks that view up under the id tv_hintView and throws if it is absent,
 * so tvHintView is never null on a built binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHintView;

  private ItemHintViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHintView) {
    this.rootView = rootView;
    this.tvHintView = tvHintView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without layout params from a parent; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; it is attached only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With one lookup, the exception can only name tv_hintView.
    missingId: {
      id = R.id.tv_hintView;
      TextView tvHintView = ViewBindings.findChildViewById(rootView, id);
      if (tvHintView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemHintViewBinding((RelativeLayout) rootView, tvHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
