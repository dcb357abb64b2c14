/*
 * Binds the layout_share_tips_float layout, a LinearLayout root holding a close ImageView and a
 * tips TextView, so callers reach both children as typed fields. inflate builds the tree and
 * passes it to bind. bind finds each child by ID in a fixed order and builds the binding only when
 * both exist; otherwise it throws, naming the first ID it could not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutShareTipsFloatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCloseShareTips;

    @NonNull
    public final TextView tvShareTips;

    /**
     * bind is the only caller, and it passes only views it has already found to be non-null.
     */
    private LayoutShareTipsFloatBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnCloseShareTips, @NonNull TextView tvShareTips) {
        this.rootView = rootView;
        this.btnCloseShareTips = btnCloseShareTips;
        this.tvShareTips = tvShareTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutShareTipsFloatBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutShareTipsFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create matching layout params. Attaching is
        // left to the addView below, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_share_tips_float, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutShareTipsFloatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left early,
        // id still holds the ID that was missing.
        missingId: {
            id = R.id.btn_close_share_tips;
            ImageView btnCloseShareTips = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseShareTips == null) {
                break missingId;
            }

            id = R.id.tv_share_tips;
            TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTips == null) {
                break missingId;
            }

            return new LayoutShareTipsFloatBinding((LinearLayout) rootView, btnCloseShareTips,
                    tvShareTips);
        }
        // For example, if btn_close_share_tips is found but tv_share_tips is not, id is
        // R.id.tv_share_tips here, and the message ends with its full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
