/*
 * Binds the layout_squarehot_item layout, whose root is itself a SquareHotItemView with no
 * looked-up children. bind casts the inflated root and exposes it both through getRoot() and
 * through the squarehotItem field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.SquareHotItemView;

  @SuppressWarnings("all")
public final class LayoutSquarehotItemBinding implements ViewBinding {
    @NonNull
    private final SquareHotItemView rootView;

    @NonNull
    public final SquareHotItemView squarehotItem;

    /**
     * bind hands the same SquareHotItemView to both parameters, so rootView and squarehotItem are
     * one object.
     */
    private LayoutSquarehotItemBinding(@NonNull SquareHotItemView rootView,
            @NonNull SquareHotItemView squarehotItem) {
        this.rootView = rootView;
        this.squarehotItem = squarehotItem;
    }

    @Override
    @NonNull
    public SquareHotItemView getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutSquarehotItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutSquarehotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to give the view matching layout params. The addView below attaches
        // it when attachToParent is true, and that call needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_squarehot_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutSquarehotItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would pass the cast and be
        // stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is any other view type.
        SquareHotItemView squarehotItem = (SquareHotItemView) rootView;
        return new LayoutSquarehotItemBinding(squarehotItem, squarehotItem);
    }
}
