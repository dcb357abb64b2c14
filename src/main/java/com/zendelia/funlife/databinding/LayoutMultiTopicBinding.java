/*
 * Binds a topic layout whose CardView root holds a background image, a MagicIndicator and a
 * ViewPager2. inflate builds the tree and calls bind, which looks up three children and reuses the
 * root itself for llMultiTopic. As a result, getRoot and llMultiTopic return the same object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMultiTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMultiBg;

  @NonNull
  public final CardView llMultiTopic;

  /**
   * MagicIndicator comes from the net.lucode.hackware.magicindicator library; this holder only
   * stores it, and pairing it with viewPagerMulti is left to the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPagerMulti;

  private LayoutMultiTopicBinding(@NonNull CardView rootView, @NonNull ImageView imgMultiBg,
      @NonNull CardView llMultiTopic, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPagerMulti) {
    this.rootView = rootView;
    this.imgMultiBg = imgMultiBg;
    this.llMultiTopic = llMultiTopic;
    this.magicIndicator = magicIndicator;
    this.viewPagerMulti = viewPagerMulti;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_multi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_multi_bg;
      ImageView imgMultiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiBg == null) {
        break missingId;
      }

      // There is no lookup or break here; the root is cast directly, so a non-CardView root throws
      // ClassCastException at this point, before the indicator and pager are searched.
      CardView llMultiTopic = (CardView) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_multi;
      ViewPager2 viewPagerMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMulti == null) {
        break missingId;
      }

      return new LayoutMultiTopicBinding((CardView) rootView, imgMultiBg, llMultiTopic,
          magicIndicator, viewPagerMulti);
    }
    // Reached only on a break from the img_multi_bg, magic_indicator or view_pager_multi lookup;
    // id then holds that failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
