/*
 * Binds the layout_spike_user_item layout, a LinearLayout root with two images and two text views,
 * each exposed as a typed field. inflate builds the tree and passes it to bind. bind looks the
 * children up by ID in a fixed order and either builds the binding or throws, naming the first one
 * missing. One lookup uses the ID class from the ghsc package instead of the app's own R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

  @SuppressWarnings("all")
public final class LayoutSpikeUserItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivNumber;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSecond;

    /**
     * bind is the only caller of this private constructor, and it passes only views already
     * confirmed to be non-null.
     */
    private LayoutSpikeUserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
            @NonNull ImageView ivNumber, @NonNull TextView tvPhone, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivNumber = ivNumber;
        this.tvPhone = tvPhone;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpikeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpikeUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params at this point. The addView below attaches the view
        // when attachToParent is true, and then it requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_spike_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpikeUserItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the view that
        // was not found.
        missingId: {
            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_number;
            ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            // tv_phone comes from com.zendelia.funlife.ghsc.R, not com.zendelia.funlife.R, so that class
            // must hold the ID the layout uses.
            id = com.zendelia.funlife.ghsc.R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The remaining ID comes from the app's own R class again.
            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // lookups have succeeded.
            return new LayoutSpikeUserItemBinding((LinearLayout) rootView, ivHeader, ivNumber,
                    tvPhone, tvSecond);
        }
        // Example: if iv_header and iv_number are found but tv_phone is not, id holds the ghsc
        // tv_phone ID and the message reports that resource's name; tv_second is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
