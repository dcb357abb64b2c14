package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Binding for fragment_task_day: the coloured task-card header (background, title, subtitle and
 * flag) above the task list.
 */
public final class FragmentTaskDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  /**
   * A LinearLayout inside the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llTaskTop;

  @NonNull
  public final RecyclerView rvTaskNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls this, once all five views were found.
   */
  private FragmentTaskDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llTaskTop, @NonNull RecyclerView rvTaskNew,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.llTaskTop = llTaskTop;
    this.rvTaskNew = rvTaskNew;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, builds the root's LayoutParams. Attaching happens below, before bind, so
   * a missing view throws with the root already in the parent.
   */
  @NonNull
  public static FragmentTaskDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding per call; wrong view types throw ClassCastException at the assignments.
   */
  @NonNull
  public static FragmentTaskDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      // Only rootView's descendants are searched; if an id is repeated, the first child containing
      // it wins.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      LinearLayout llTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.rv_task_new;
      RecyclerView rvTaskNew = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskNew == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTaskDayBinding((LinearLayout) rootView, ivFlag, llTaskTop, rvTaskNew,
          tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: <package>:id/rv_task_new".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
