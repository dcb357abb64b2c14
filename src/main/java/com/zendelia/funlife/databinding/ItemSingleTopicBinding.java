/*
 * Binds the item_single_topic layout: a CardView root containing an image and a RecyclerView. bind
 * exposes the root twice, through getRoot and as cardSingleTopic. It finds the other two views by
 * id in order and throws with the name of the first missing id. inflate builds the view, adds it
 * to a parent when asked, then binds it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemSingleTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView: it is the root cast in bind, not a child found by id.
   */
  @NonNull
  public final CardView cardSingleTopic;

  @NonNull
  public final ImageView ivSingleTopic;

  @NonNull
  public final RecyclerView rvSingleGoods;

  private ItemSingleTopicBinding(@NonNull CardView rootView, @NonNull CardView cardSingleTopic,
      @NonNull ImageView ivSingleTopic, @NonNull RecyclerView rvSingleGoods) {
    this.rootView = rootView;
    this.cardSingleTopic = cardSingleTopic;
    this.ivSingleTopic = ivSingleTopic;
    this.rvSingleGoods = rvSingleGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a CardView fails with ClassCastException
      // before any id is checked.
      CardView cardSingleTopic = (CardView) rootView;

      id = R.id.iv_single_topic;
      ImageView ivSingleTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTopic == null) {
        break missingId;
      }

      id = R.id.rv_single_goods;
      // Reached only after the image was found, so when both views are missing the error names
      // iv_single_topic.
      RecyclerView rvSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleGoods == null) {
        break missingId;
      }

      return new ItemSingleTopicBinding((CardView) rootView, cardSingleTopic, ivSingleTopic,
          rvSingleGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
