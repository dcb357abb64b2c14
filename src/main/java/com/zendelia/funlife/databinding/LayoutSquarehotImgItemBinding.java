/*
 * Binds the layout_squarehot_img_item layout, whose root is a single ShapeableImageView with no
 * looked-up children. bind casts the root and exposes it both through getRoot() and through the
 * squarehotImgItem field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutSquarehotImgItemBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView squarehotImgItem;

    /**
     * bind passes the same ShapeableImageView for both parameters, so the two fields hold one
     * object.
     */
    private LayoutSquarehotImgItemBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView squarehotImgItem) {
        this.rootView = rootView;
        this.squarehotImgItem = squarehotImgItem;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutSquarehotImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view and binds it.
     * <p>
     * If {@code attachToParent} is {@code true}, the inflated view will be
     * added to {@code parent}.
     */
    @NonNull
    @CheckResult
    public static LayoutSquarehotImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done by the addView below, which needs
        // a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_squarehot_img_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutSquarehotImgItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a ShapeableImageView.
        ShapeableImageView squarehotImgItem = (ShapeableImageView) rootView;
        return new LayoutSquarehotImgItemBinding(squarehotImgItem, squarehotImgItem);
    }
}
