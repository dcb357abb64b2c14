/*
 * Binds layout_category_child_item, a RelativeLayout root holding an ImageView and a title
 * TextView. inflate builds the tree and passes it to bind, which looks up the image first and then
 * the title, throws on the first one that is absent, and otherwise returns a binding whose fields
 * are fixed.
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

public final class LayoutCategoryChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategoryChild;

  @NonNull
  public final TextView tvCategoryChildTitle;

  private LayoutCategoryChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategoryChild, @NonNull TextView tvCategoryChildTitle) {
    this.rootView = rootView;
    this.ivCategoryChild = ivCategoryChild;
    this.tvCategoryChildTitle = tvCategoryChildTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below is the only way the root gets
    // attached.
    View root = inflater.inflate(R.layout.layout_category_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      // Both ids come from the app's own R; if iv_category_child is absent, the title lookup is
      // skipped and the error names the image.
      id = R.id.iv_category_child;
      ImageView ivCategoryChild = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryChild == null) {
        break missingId;
      }

      id = R.id.tv_category_child_title;
      TextView tvCategoryChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryChildTitle == null) {
        break missingId;
      }

      // Reached only with both children found; a root of another type fails this RelativeLayout
      // cast.
      return new LayoutCategoryChildItemBinding((RelativeLayout) rootView, ivCategoryChild,
          tvCategoryChildTitle);
    }
    // id holds whichever lookup failed, so for a missing title the message ends with the
    // tv_category_child_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
