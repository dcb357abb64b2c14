package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

  /**
   * Binds layout_shanyan_login_back; ivSlogan is a required child and bind fails if it is absent.
   */
  @SuppressWarnings("all")
public final class LayoutShanyanLoginBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSlogan;

    private LayoutShanyanLoginBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSlogan) {
        this.rootView = rootView;
        this.ivSlogan = ivSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root keeps parent layout params but is added
        // only once, below.
        View view = inflater.inflate(R.layout.layout_shanyan_login_back, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanLoginBackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks here with id holding the missing view's ID, so one throw site
        // serves all children.
        missingId: {
            id = R.id.iv_slogan;
            ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan == null) {
                break missingId;
            }

            return new LayoutShanyanLoginBackBinding((ConstraintLayout) rootView, ivSlogan);
        }
        // Resolves the ID to its resource name so the exception names the view, not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
