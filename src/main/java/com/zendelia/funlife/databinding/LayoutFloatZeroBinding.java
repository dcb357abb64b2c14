/*
 * Wraps the layout_float_zero view tree and exposes its countdown text view and its outer frame as
 * typed fields. Both inflate overloads end in bind, and bind is the only route to the private
 * constructor, so every instance holds views from one tree. A missing tv_countDown child fails at
 * bind time rather than leaving a null field.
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

public final class LayoutFloatZeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final FrameLayout zeroFloat;

  private LayoutFloatZeroBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCountDown,
      @NonNull FrameLayout zeroFloat) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.zeroFloat = zeroFloat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, while
    // attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_float_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatZeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_countDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The root itself is the zeroFloat view, so zeroFloat and getRoot() return the same object.
      FrameLayout zeroFloat = (FrameLayout) rootView;

      return new LayoutFloatZeroBinding((FrameLayout) rootView, tvCountDown, zeroFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
