/*
 * Binds layout_questions_item, a LinearLayout root holding an ImageView, an inner LinearLayout and
 * three TextViews, so an adapter or screen can fill them without its own findViewById calls. The
 * inflate overloads build the tree and pass it to bind. bind searches the root's children for each
 * ID in a fixed order and either returns a fully populated binding or throws naming the first
 * absent view. Fields are final and set only by the private constructor.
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

public final class LayoutQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final LinearLayout layoutQuest;

  @NonNull
  public final TextView tvFaqContent;

  @NonNull
  public final TextView tvFaqNumber;

  @NonNull
  public final TextView tvFaqTitle;

  private LayoutQuestionsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaq,
      @NonNull LinearLayout layoutQuest, @NonNull TextView tvFaqContent,
      @NonNull TextView tvFaqNumber, @NonNull TextView tvFaqTitle) {
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.layoutQuest = layoutQuest;
    this.tvFaqContent = tvFaqContent;
    this.tvFaqNumber = tvFaqNumber;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout attributes, so list adapters normally
    // call the three-argument overload with the RecyclerView or list as parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_questions_item, parent, false);
    // The inflater is always called with attach false; attaching is done here by hand, and passing
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsItemBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the ID of the lookup that just failed; the five checks run
    // iv_faq, layout_quest, tv_faq_content, tv_faq_number, tv_faq_title.
    missingId: {
      id = R.id.iv_faq;
      // findChildViewById is generic, so if the view under this ID is not an ImageView the
      // assignment throws ClassCastException rather than returning null.
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.layout_quest;
      LinearLayout layoutQuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuest == null) {
        break missingId;
      }

      id = R.id.tv_faq_content;
      TextView tvFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqContent == null) {
        break missingId;
      }

      id = R.id.tv_faq_number;
      TextView tvFaqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqNumber == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // Arguments are positional and three are TextViews, so swapping two of them still compiles
      // but wires the fields to the wrong views.
      return new LayoutQuestionsItemBinding((LinearLayout) rootView, ivFaq, layoutQuest,
          tvFaqContent, tvFaqNumber, tvFaqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
