/*
 * Binds the license info screen's LinearLayout root to an included title bar, a license image and
 * three text views. inflate builds the view tree and passes it to bind, which resolves each child
 * by id in order. The included title bar is found as a plain View and wrapped by
 * LayoutTitleBarBinding.bind before the remaining lookups run.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityLicenseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the included title bar layout, not a view itself; its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIpc;

  @NonNull
  public final TextView tvLicense;

  private ActivityLicenseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding include, @NonNull ImageView ivLicense,
      @NonNull TextView tvCode, @NonNull TextView tvIpc, @NonNull TextView tvLicense) {
    this.rootView = rootView;
    this.include = include;
    this.ivLicense = ivLicense;
    this.tvCode = tvCode;
    this.tvIpc = tvIpc;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_license_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup jumps to the throw after this block, and id keeps the last id tried; so if
    // tv_code is found but tv_ipc is not, the error reports tv_ipc.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the found include view right away, before the later lookups; if a later view is
      // missing, this nested binding is dropped when the exception is thrown.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      TextView tvIpc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      return new ActivityLicenseInfoBinding((LinearLayout) rootView, binding_include, ivLicense,
          tvCode, tvIpc, tvLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
