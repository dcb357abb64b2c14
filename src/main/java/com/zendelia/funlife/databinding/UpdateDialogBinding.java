/*
 * Binds the update_dialog layout to typed references for its seven named children: an ImageView,
 * two RelativeLayouts including the root, a ProgressBar and four TextViews. Both inflate overloads
 * funnel into bind, which checks that every child exists before any field is set. The result
 * exposes the children as public final fields and the RelativeLayout root through getRoot. The
 * binding does not change any view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeUpdate;

  /**
   * A RelativeLayout nested under the root. Like the other children, it is found by id, not by
   * position.
   */
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateNow;

  @NonNull
  public final TextView versionName;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeUpdate,
      @NonNull RelativeLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull TextView updateContent, @NonNull TextView updateNow,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.closeUpdate = closeUpdate;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.updateContent = updateContent;
    this.updateNow = updateNow;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container. That is the
    // usual form when the view becomes a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is attached by hand below. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, from close_update to version_name, and the first null breaks
    // out with id still holding the failed id. Children after that one are not looked up.
    missingId: {
      id = R.id.close_update;
      ImageView closeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_now;
      TextView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast requires the layout's root to be
      // a RelativeLayout, or ClassCastException is thrown.
      return new UpdateDialogBinding((RelativeLayout) rootView, closeUpdate, layoutProgress,
          progressBar, tvProgress, updateContent, updateNow, versionName);
    }
    // The message carries the resource's full name, not its integer value, so a missing view can
    // be traced back to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
