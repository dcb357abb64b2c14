/*
 * Binds layout_loading_dialog, a LinearLayout root with an ImageView iv_loading and a TextView
 * loading_text, both exposed as fields. Each inflate overload passes the new tree to bind, which
 * looks up iv_loading first and loading_text second. The binding is built only when both are
 * found; otherwise bind throws a NullPointerException naming the first child that was not found.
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

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView loadingText;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // A failed lookup breaks here and skips the constructor, so no binding with a null child can
    // be returned.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // If both children are missing, the first break fires with id still R.id.iv_loading, so only
      // iv_loading is reported.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((LinearLayout) rootView, ivLoading, loadingText);
    }
    // For example, a layout lacking only loading_text yields a name ending in id/loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
