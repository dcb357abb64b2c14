/*
 * Binds the layout_spike_one layout, a LinearLayout root holding countdown views, title images,
 * two RecyclerViews and text views, so callers reach each one as a typed field. inflate builds the
 * tree and passes it to bind. bind looks up ten children by ID in a fixed order and stops at the
 * first one missing, throwing an exception that names it. The root itself is exposed twice,
 * through getRoot() and through the llSpike field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutSpikeOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSpikeTemplate;

    @NonNull
    public final CountdownView cvCountdown;

    @NonNull
    public final CountdownView cvCountdown2;

    @NonNull
    public final ImageView ivSpikeTitle;

    @NonNull
    public final ImageView ivSpikeTitle2;

    @NonNull
    public final LinearLayout llSpike;

    @NonNull
    public final LinearLayout llSpikeTemplate;

    @NonNull
    public final RecyclerView rvSession;

    @NonNull
    public final RecyclerView rvSpikeGoods;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSpikeSession;

    /**
     * This constructor is private and reached only from bind, which passes the root as both
     * rootView and llSpike, so those two fields are the same object.
     */
    private LayoutSpikeOneBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSpikeTemplate, @NonNull CountdownView cvCountdown,
            @NonNull CountdownView cvCountdown2, @NonNull ImageView ivSpikeTitle,
            @NonNull ImageView ivSpikeTitle2, @NonNull LinearLayout llSpike,
            @NonNull LinearLayout llSpikeTemplate, @NonNull RecyclerView rvSession,
            @NonNull RecyclerView rvSpikeGoods, @NonNull TextView tvMore,
            @NonNull TextView tvSpikeSession) {
        this.rootView = rootView;
        this.clSpikeTemplate = clSpikeTemplate;
        this.cvCountdown = cvCountdown;
        this.cvCountdown2 = cvCountdown2;
        this.ivSpikeTitle = ivSpikeTitle;
        this.ivSpikeTitle2 = ivSpikeTitle2;
        this.llSpike = llSpike;
        this.llSpikeTemplate = llSpikeTemplate;
        this.rvSession = rvSession;
        this.rvSpikeGoods = rvSpikeGoods;
        this.tvMore = tvMore;
        this.tvSpikeSession = tvSpikeSession;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpikeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpikeOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params. Attaching happens in the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_spike_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpikeOneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before its lookup. A break out of this block therefore leaves id
        // set to the ID that was not found, and the code after the block turns it into the error
        // message.
        missingId: {
            id = R.id.cl_spike_template;
            ConstraintLayout clSpikeTemplate = ViewBindings.findChildViewById(rootView, id);
            if (clSpikeTemplate == null) {
                break missingId;
            }

            // This ID comes from com.zendelia.funlife.ghsc.R, not com.zendelia.funlife.R, so the two
            // resource classes must agree on cv_countdown.
            id = com.zendelia.funlife.ghsc.R.id.cv_countdown;
            CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (cvCountdown == null) {
                break missingId;
            }

            // Unlike cv_countdown above, this ID and every one after it come from
            // com.zendelia.funlife.R.
            id = R.id.cv_countdown2;
            CountdownView cvCountdown2 = ViewBindings.findChildViewById(rootView, id);
            if (cvCountdown2 == null) {
                break missingId;
            }

            id = R.id.iv_spike_title;
            ImageView ivSpikeTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivSpikeTitle == null) {
                break missingId;
            }

            id = R.id.iv_spike_title2;
            ImageView ivSpikeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpikeTitle2 == null) {
                break missingId;
            }

            // llSpike is the root itself rather than a looked-up child, so it needs no null check.
            // A root that is not a LinearLayout throws ClassCastException here, after the five
            // lookups above have already run.
            LinearLayout llSpike = (LinearLayout) rootView;

            id = R.id.ll_spike_template;
            LinearLayout llSpikeTemplate = ViewBindings.findChildViewById(rootView, id);
            if (llSpikeTemplate == null) {
                break missingId;
            }

            id = R.id.rv_session;
            RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
            if (rvSession == null) {
                break missingId;
            }

            id = R.id.rv_spike_goods;
            RecyclerView rvSpikeGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvSpikeGoods == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_spike_session;
            TextView tvSpikeSession = ViewBindings.findChildViewById(rootView, id);
            if (tvSpikeSession == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views, so every @NonNull field
            // is filled.
            return new LayoutSpikeOneBinding((LinearLayout) rootView, clSpikeTemplate, cvCountdown,
                    cvCountdown2, ivSpikeTitle, ivSpikeTitle2, llSpike, llSpikeTemplate, rvSession,
                    rvSpikeGoods, tvMore, tvSpikeSession);
        }
        // For example, if tv_more is the first view not found, id still holds R.id.tv_more and the
        // message ends with that resource's name. Views found earlier are simply discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
