/*
 * Binds the image preview screen's layout to typed view references: a back image, an index text, a
 * RectangleIndicator, a StatusBarHeightView and a ViewPager under a ConstraintLayout root. Both
 * inflate methods create the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order, then either builds the binding or throws naming the first id it did not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityImagepreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actImagepreviewBack;

  @NonNull
  public final TextView actImagepreviewIndex;

  @NonNull
  public final RectangleIndicator actImagepreviewIndicator;

  @NonNull
  public final StatusBarHeightView actImagepreviewSbhv;

  @NonNull
  public final ViewPager actImagepreviewVp;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityImagepreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actImagepreviewBack, @NonNull TextView actImagepreviewIndex,
      @NonNull RectangleIndicator actImagepreviewIndicator,
      @NonNull StatusBarHeightView actImagepreviewSbhv, @NonNull ViewPager actImagepreviewVp) {
    this.rootView = rootView;
    this.actImagepreviewBack = actImagepreviewBack;
    this.actImagepreviewIndex = actImagepreviewIndex;
    this.actImagepreviewIndicator = actImagepreviewIndicator;
    this.actImagepreviewSbhv = actImagepreviewSbhv;
    this.actImagepreviewVp = actImagepreviewVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_imagepreview, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still set to the
    // missing view; for example, if the back and index views are found but the indicator is not,
    // the error names act_imagepreview_indicator.
    missingId: {
      id = com.zendelia.funlife.ghsc.R.id.act_imagepreview_back;
      ImageView actImagepreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.act_imagepreview_index;
      TextView actImagepreviewIndex = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewIndex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.act_imagepreview_indicator;
      RectangleIndicator actImagepreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewIndicator == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.R, while the other four come from
      // com.zendelia.funlife.ghsc.R; each lookup matches only a view carrying that exact int
      // value.
      id = R.id.act_imagepreview_sbhv;
      StatusBarHeightView actImagepreviewSbhv = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewSbhv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.act_imagepreview_vp;
      ViewPager actImagepreviewVp = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewVp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityImagepreviewBinding((ConstraintLayout) rootView, actImagepreviewBack,
          actImagepreviewIndex, actImagepreviewIndicator, actImagepreviewSbhv, actImagepreviewVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
