/*
 * Wraps the layout_shanyan_login_tips layout for code that needs only its root RelativeLayout. The
 * inflate overloads build the view tree and hand it to bind, which checks the root and stores it;
 * no child views are looked up or held.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutShanyanLoginTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This constructor is private, so the only way to get an instance is through bind, either
     * directly or via inflate.
     */
    private LayoutShanyanLoginTipsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutShanyanLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params suited
        // to parent without adding the view. The addView below does the attaching, and it needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_shanyan_login_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanLoginTipsBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would get past the cast and be
        // stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RelativeLayout throws ClassCastException here.
        return new LayoutShanyanLoginTipsBinding((RelativeLayout) rootView);
    }
}
