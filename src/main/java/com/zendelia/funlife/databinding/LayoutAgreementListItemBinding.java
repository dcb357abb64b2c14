/*
 * Binds the layout_agreement_list_item tree, a RelativeLayout root with one required TextView, so
 * callers can reach the title view without looking it up again. inflate builds the tree and passes
 * it to bind; bind alone resolves and checks the child, and the private constructor stores both
 * views once.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAgreementListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  private LayoutAgreementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, so the
    // caller must set layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agreement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below.
    int id;
    missingId: {
      // If this lookup returns null, id still holds this value and the error below names
      // tv_agreement_title.
      id = com.zendelia.funlife.ghsc.R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      return new LayoutAgreementListItemBinding((RelativeLayout) rootView, tvAgreementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
