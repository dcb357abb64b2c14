/*
 * Binds layout_error, a LinearLayout root that is also exposed as llError, holding an ImageView
 * and two TextViews. inflate builds the tree and passes it to bind, which looks up iv_error,
 * tv_retry and tv_text in that order. It throws naming the first of these that is missing.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llError, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llError = llError;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not parent, so bind always gets
    // the layout's own root. addView then attaches it when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // llError needs no lookup because it is the root. The cast sits between lookups, so a
      // missing iv_error is reported before a wrong root type is noticed, while a wrong root with
      // iv_error present throws ClassCastException.
      LinearLayout llError = (LinearLayout) rootView;

      // tv_retry comes from the com.zendelia.funlife.ghsc R class while the other ids use
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.ghsc.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, ivError, llError, tvRetry, tvText);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/name
    // text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
