/*
 * Wraps the layout_home_bottom_dsp layout, a FrameLayout root with two ImageViews. inflate builds
 * the tree and bind looks up iv_close and then iv_dsp, building the binding only when both exist.
 * Callers reach the images through the public fields.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutHomeBottomDspBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given view to that class; any other root type throws
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDsp;

  private LayoutHomeBottomDspBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDsp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDsp = ivDsp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachment is done separately; that step calls
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_bottom_dsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomDspBinding bind(@NonNull View rootView) {
    // On leaving the block by break, id holds the first missing view's id.
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.ghsc.R, while iv_dsp below comes from this
      // package's R, so each lookup matches only the value in its own class.
      id = com.zendelia.funlife.ghsc.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked second, so if both views are missing, only iv_close is reported.
      id = R.id.iv_dsp;
      ImageView ivDsp = ViewBindings.findChildViewById(rootView, id);
      if (ivDsp == null) {
        break missingId;
      }

      return new LayoutHomeBottomDspBinding((FrameLayout) rootView, ivClose, ivDsp);
    }
    // The name lookup turns the integer id into a readable package:type/entry string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
