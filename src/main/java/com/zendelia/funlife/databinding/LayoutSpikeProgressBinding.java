/*
 * Binds the layout_spike_progress layout, a RelativeLayout root with an image, a ProgressBar, a
 * text view and a plain View, each exposed as a typed field. inflate builds the tree and passes it
 * to bind. bind finds the four children by ID in a fixed order and either constructs the binding
 * or throws, naming the first missing ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutSpikeProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSpikeRight;

    @NonNull
    public final ProgressBar pbSpikeRate;

    @NonNull
    public final TextView tvProgress;

    /**
     * Typed as the base View, so a view of any kind with the v_second ID satisfies this field.
     */
    @NonNull
    public final View vSecond;

    private LayoutSpikeProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSpikeRight, @NonNull ProgressBar pbSpikeRate,
            @NonNull TextView tvProgress, @NonNull View vSecond) {
        this.rootView = rootView;
        this.ivSpikeRight = ivSpikeRight;
        this.pbSpikeRate = pbSpikeRate;
        this.tvProgress = tvProgress;
        this.vSecond = vSecond;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpikeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpikeProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the view layout params suited to parent
        // without attaching it. The addView below attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_spike_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpikeProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id left
        // at the ID that just failed.
        missingId: {
            id = R.id.iv_spike_right;
            ImageView ivSpikeRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSpikeRight == null) {
                break missingId;
            }

            id = R.id.pb_spike_rate;
            ProgressBar pbSpikeRate = ViewBindings.findChildViewById(rootView, id);
            if (pbSpikeRate == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.v_second;
            View vSecond = ViewBindings.findChildViewById(rootView, id);
            if (vSecond == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new LayoutSpikeProgressBinding((RelativeLayout) rootView, ivSpikeRight, pbSpikeRate, tvProgress, vSecond);
        }
        // Example: with iv_spike_right and pb_spike_rate present but tv_progress absent, the block
        // exits at the third check and the message names tv_progress; v_second is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
