/*
 * Binds a layout with a ConstraintLayout root and two required TextViews, held as final fields.
 * Both inflate overloads end in bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one absent. getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPhoneBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNub;

  private LayoutPhoneBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvNub) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvNub = tvNub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; a true flag needs it non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the ID whose lookup returned null, tv1 being checked before tv_nub.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_nub;
      TextView tvNub = ViewBindings.findChildViewById(rootView, id);
      if (tvNub == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutPhoneBillBinding((ConstraintLayout) rootView, tv1, tvNub);
    }
    // Turns the failing numeric ID into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
