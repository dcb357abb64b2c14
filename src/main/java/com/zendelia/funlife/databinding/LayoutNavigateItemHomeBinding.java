/*
 * Binds a layout with a RelativeLayout root and four required children, two ImageViews and two
 * TextViews, exposing them as final fields. Both inflate overloads lead to bind, which checks
 * every child before the private constructor runs, so a returned binding never holds a null view.
 * If a child is missing, bind throws a NullPointerException naming that child's resource.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutNavigateItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvType;

  private LayoutNavigateItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvLabel, @NonNull ImageView ivAdvType,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvType) {
    this.rootView = rootView;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdvType = ivAdvType;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only supplies layout params; a true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_navigate_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the first ID that found no
    // view.
    missingId: {
      id = R.id.iv_adv_label;
      ImageView ivAdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvLabel == null) {
        break missingId;
      }

      id = R.id.iv_adv_type;
      ImageView ivAdvType = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvType == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_adv_type;
      TextView tvAdvType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // here.
      return new LayoutNavigateItemHomeBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType,
          tvAdvSubtitle, tvAdvType);
    }
    // The resource name is looked up only on this failure path, turning the numeric ID into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
