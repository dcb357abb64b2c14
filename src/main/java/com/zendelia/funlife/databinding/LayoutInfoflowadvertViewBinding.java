/*
 * Binds layout_infoflowadvert_view, whose LinearLayout root is also exposed as the public field
 * infoflowAdvertRoot, so callers can reach the container without calling getRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * 信息流广告
 */
public final class LayoutInfoflowadvertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout infoflowAdvertRoot;

  private LayoutInfoflowadvertViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoflowAdvertRoot) {
    this.rootView = rootView;
    this.infoflowAdvertRoot = infoflowAdvertRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_infoflowadvert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding bind(@NonNull View rootView) {
    // Checked explicitly since @NonNull is not enforced; a null view gives a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root itself serves as this field, so a layout whose root is not
    // a LinearLayout fails this cast with ClassCastException.
    LinearLayout infoflowAdvertRoot = (LinearLayout) rootView;

    return new LayoutInfoflowadvertViewBinding((LinearLayout) rootView, infoflowAdvertRoot);
  }
}
