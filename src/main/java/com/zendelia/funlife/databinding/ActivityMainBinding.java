/*
 * Binds the main screen's RelativeLayout root to a FrameLayout, a LinearLayout named bottomLayout,
 * and sets of LinearLayout, ImageView and TextView children, plus a plain View. inflate builds the
 * tree and hands it to bind, which resolves every child by id in alphabetical field order. bind
 * stops at the first missing view and throws with its resource name; it builds the binding only
 * when all lookups succeed. The root is exposed twice, as rootView and as mainLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivEarnCash;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivHome;

  /**
   * Looked up separately from ivHome; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPointEarnCash;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEarnCash;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPhoneBill;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child, so changes through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as plain View, so bind accepts any view class with the main_line id.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView tvEarnCash;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVip;

  /**
   * Private; only bind calls it, after all twenty-six child lookups succeed, so no public field is
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivEarnCash, @NonNull ImageView ivEquity,
      @NonNull ImageView ivHome, @NonNull ImageView ivHomeSelect, @NonNull ImageView ivMall,
      @NonNull ImageView ivMine, @NonNull ImageView ivPhone, @NonNull ImageView ivPointEarnCash,
      @NonNull ImageView ivVip, @NonNull LinearLayout llEarnCash, @NonNull LinearLayout llEquity,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMall, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llPhoneBill, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout mainLayout, @NonNull View mainLine, @NonNull TextView tvEarnCash,
      @NonNull TextView tvEquity, @NonNull TextView tvHome, @NonNull TextView tvMall,
      @NonNull TextView tvMine, @NonNull TextView tvPhone, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.ivEarnCash = ivEarnCash;
    this.ivEquity = ivEquity;
    this.ivHome = ivHome;
    this.ivHomeSelect = ivHomeSelect;
    this.ivMall = ivMall;
    this.ivMine = ivMine;
    this.ivPhone = ivPhone;
    this.ivPointEarnCash = ivPointEarnCash;
    this.ivVip = ivVip;
    this.llEarnCash = llEarnCash;
    this.llEquity = llEquity;
    this.llHome = llHome;
    this.llMall = llMall;
    this.llMine = llMine;
    this.llPhoneBill = llPhoneBill;
    this.llVip = llVip;
    this.mainLayout = mainLayout;
    this.mainLine = mainLine;
    this.tvEarnCash = tvEarnCash;
    this.tvEquity = tvEquity;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root even when a parent
    // is given; the parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, skipping all later lookups; id
    // then holds the id of the first missing view in the order below.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_earn_cash;
      ImageView ivEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // iv_home_select is checked right after iv_home; if both are missing the error names
      // iv_home, since lookups stop at the first failure.
      id = R.id.iv_home_select;
      ImageView ivHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_point_earn_cash;
      ImageView ivPointEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (ivPointEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_earn_cash;
      LinearLayout llEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (llEarnCash == null) {
        break missingId;
      }

      id = R.id.ll_equity;
      LinearLayout llEquity = ViewBindings.findChildViewById(rootView, id);
      if (llEquity == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_phone_bill;
      LinearLayout llPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBill == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // mainLayout is taken from rootView itself with no lookup, so it cannot trigger the
      // missing-view error; this cast and the one in the return below both throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.tv_earn_cash;
      TextView tvEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCash == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // tv_phone is the only id here read from com.zendelia.funlife.ghsc.R rather than
      // com.zendelia.funlife.R; the lookup matches only a view carrying that exact int value.
      id = com.zendelia.funlife.ghsc.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; mainLayout and rootView are passed as
      // the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, frameLayout,
          ivEarnCash, ivEquity, ivHome, ivHomeSelect, ivMall, ivMine, ivPhone, ivPointEarnCash,
          ivVip, llEarnCash, llEquity, llHome, llMall, llMine, llPhoneBill, llVip, mainLayout,
          mainLine, tvEarnCash, tvEquity, tvHome, tvMall, tvMine, tvPhone, tvVip);
    }
    // Reached only through a break; getResourceName turns the stored int id back into a
    // package:type/entry name for the message, so a missing tv_vip is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
