/*
 * Binds the ele_me layout under a RelativeLayout root returned by getRoot. Bind finds the
 * container, name text, red-bag image and time-down text by ID, and wraps the included header in a
 * title-bar binding. Any absent ID makes bind throw rather than return.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityEleMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout elemeLay;

  @NonNull
  public final LayoutTitleBarBinding header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView redBagTv;

  @NonNull
  public final TextView tvTimeDown;

  private ActivityEleMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout elemeLay,
      @NonNull LayoutTitleBarBinding header, @NonNull TextView nameText,
      @NonNull ImageView redBagTv, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.elemeLay = elemeLay;
    this.header = header;
    this.nameText = nameText;
    this.redBagTv = redBagTv;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; the root is added by hand afterwards, so
    // the returned binding always points at the new layout, not the parent.
    View root = inflater.inflate(R.layout.activity_ele_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.eleme_lay;
      LinearLayout elemeLay = ViewBindings.findChildViewById(rootView, id);
      if (elemeLay == null) {
        break missingId;
      }

      // The header ID marks an included layout; finding it yields a plain View that is then bound
      // as LayoutTitleBarBinding below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_header = LayoutTitleBarBinding.bind(header);

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.red_bag_tv;
      ImageView redBagTv = ViewBindings.findChildViewById(rootView, id);
      if (redBagTv == null) {
        break missingId;
      }

      // This ID is taken from the com.zendelia.funlife.ghsc R class instead of the imported R. It
      // must resolve to a view inside this layout, or bind throws.
      id = com.zendelia.funlife.ghsc.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityEleMeBinding((RelativeLayout) rootView, elemeLay, binding_header,
          nameText, redBagTv, tvTimeDown);
    }
    // id still holds the last ID tried, which is the missing one, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
