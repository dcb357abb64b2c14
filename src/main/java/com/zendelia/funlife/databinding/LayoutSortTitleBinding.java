/*
 * Binds the layout_sort_title layout, whose root is itself a MallSortTitleView with no looked-up
 * children. bind casts the inflated root and exposes it both through getRoot() and through the
 * mallSortView field.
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
import com.zendelia.funlife.ui.widget.view.MallSortTitleView;

  @SuppressWarnings("all")
public final class LayoutSortTitleBinding implements ViewBinding {
    @NonNull
    private final MallSortTitleView rootView;

    @NonNull
    public final MallSortTitleView mallSortView;

    /**
     * bind passes the same view instance for both parameters, so rootView and mallSortView refer
     * to one object.
     */
    private LayoutSortTitleBinding(@NonNull MallSortTitleView rootView,
            @NonNull MallSortTitleView mallSortView) {
        this.rootView = rootView;
        this.mallSortView = mallSortView;
    }

    @Override
    @NonNull
    public MallSortTitleView getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The view is attached by the addView below
        // when attachToParent is true, and that call needs parent to be non-null.
        View view = inflater.inflate(R.layout.layout_sort_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutSortTitleBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would pass the cast unchanged
        // and end up stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is any other view type.
        MallSortTitleView mallSortView = (MallSortTitleView) rootView;
        return new LayoutSortTitleBinding(mallSortView, mallSortView);
    }
}
