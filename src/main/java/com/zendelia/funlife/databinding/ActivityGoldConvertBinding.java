/*
 * Holds typed references to the views of the activity_gold_convert layout under a LinearLayout
 * root: a tab strip, a pager and seven text views. inflate builds the tree and hands the root to
 * bind; bind finds each child by id in declaration order and returns a filled instance only if all
 * eight are present. A missing child ends binding with a NullPointerException whose message
 * carries that child's resource name. The binding only gathers references; it sets no text,
 * adapters or listeners.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityGoldConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and vpGold are held side by side, but nothing here links them; any syncing of
   * tabs with pager pages is left to the caller.
   */
  @NonNull
  public final TabLayout tabGold;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTotalGold;

  /**
   * The pager is returned without an adapter, so the caller must supply one before it shows pages.
   */
  @NonNull
  public final ViewPager vpGold;

  private ActivityGoldConvertBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabGold,
      @NonNull TextView tvConvert, @NonNull TextView tvGoldNub, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvProportion, @NonNull TextView tvTodayGold, @NonNull TextView tvTotalGold,
      @NonNull ViewPager vpGold) {
    this.rootView = rootView;
    this.tabGold = tabGold;
    this.tvConvert = tvConvert;
    this.tvGoldNub = tvGoldNub;
    this.tvGoldTitle = tvGoldTitle;
    this.tvProportion = tvProportion;
    this.tvTodayGold = tvTodayGold;
    this.tvTotalGold = tvTotalGold;
    this.vpGold = vpGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView covers both modes; asking to attach with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gold_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldConvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first miss, so if both tv_convert and vp_gold are
    // absent only tv_convert is reported.
    missingId: {
      // Ids here mix com.zendelia.funlife.ghsc.R and com.zendelia.funlife.R; tv_gold_title alone is taken
      // from com.zendelia.funlife.R.
      id = com.zendelia.funlife.ghsc.R.id.tab_gold;
      // findChildViewById returns the view cast to the declared type, so a layout that puts
      // another view class under this id fails with ClassCastException at this assignment.
      TabLayout tabGold = ViewBindings.findChildViewById(rootView, id);
      if (tabGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_gold_nub;
      TextView tvGoldNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_today_gold;
      TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.tv_total_gold;
      TextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.vp_gold;
      ViewPager vpGold = ViewBindings.findChildViewById(rootView, id);
      if (vpGold == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGoldConvertBinding((LinearLayout) rootView, tabGold, tvConvert, tvGoldNub,
          tvGoldTitle, tvProportion, tvTodayGold, tvTotalGold, vpGold);
    }
    // id still holds the value that failed, and getResourceName converts it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
