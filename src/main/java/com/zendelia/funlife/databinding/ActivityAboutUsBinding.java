/*
 * Binds the about-us layout. Inflate builds the view tree, and bind looks up each required child
 * by ID, stores the views in final fields and wraps the included title bar in its own binding;
 * callers reach the top LinearLayout through getRoot. A layout missing any of these IDs makes bind
 * throw instead of returning a partial binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLicenseInfo;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfoText,
      @NonNull LayoutTitleBarBinding include, @NonNull ImageView ivAppLogo,
      @NonNull ScrollView textScroll, @NonNull TextView tvAppName, @NonNull TextView tvLicenseInfo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appInfoText = appInfoText;
    this.include = include;
    this.ivAppLogo = ivAppLogo;
    this.textScroll = textScroll;
    this.tvAppName = tvAppName;
    this.tvLicenseInfo = tvLicenseInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params while
    // inflate still returns the new root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID in id, so a break out of this block leaves id pointing at
    // the first view that was not found.
    missingId: {
      id = R.id.app_info_text;
      TextView appInfoText = ViewBindings.findChildViewById(rootView, id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include tag's view is found like any other child, then handed to
      // LayoutTitleBarBinding.bind to expose its own children.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.text_scroll;
      ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_license_info;
      TextView tvLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appInfoText, binding_include,
          ivAppLogo, textScroll, tvAppName, tvLicenseInfo, tvVersion);
    }
    // getResourceName gives the name in package:type/entry form, such as ...:id/tv_version, so the
    // message shows which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
