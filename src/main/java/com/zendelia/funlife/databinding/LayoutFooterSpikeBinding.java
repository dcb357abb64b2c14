/*
 * Wraps layout_footer_spike, a LinearLayout root with one image child reached through
 * btnMoreSpike. Both inflate overloads funnel into bind, and bind is the only route to the private
 * constructor. A missing btn_more_spike child therefore surfaces as an exception at bind time
 * rather than as a null field later.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFooterSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreSpike;

  private LayoutFooterSpikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMoreSpike) {
    this.rootView = rootView;
    this.btnMoreSpike = btnMoreSpike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; the addView below does it only when asked, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_footer_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterSpikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_spike;
      ImageView btnMoreSpike = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSpike == null) {
        break missingId;
      }

      return new LayoutFooterSpikeBinding((LinearLayout) rootView, btnMoreSpike);
    }
    // Reached only through the labeled break; id still holds R.id.btn_more_spike, and its resource
    // name, of the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
