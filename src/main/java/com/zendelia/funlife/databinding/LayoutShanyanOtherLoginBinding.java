package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

  /**
   * Binds layout_shanyan_other_login; btnOtherLogin must exist or bind throws.
   */
  @SuppressWarnings("all")
public final class LayoutShanyanOtherLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnOtherLogin;

    private LayoutShanyanOtherLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnOtherLogin) {
        this.rootView = rootView;
        this.btnOtherLogin = btnOtherLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so addView below is the only attach step and happens once.
        View view = inflater.inflate(R.layout.layout_shanyan_other_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @CheckResult
    public static LayoutShanyanOtherLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missing view jumps out with id set, and the shared code after the block reports it.
        missingId: {
            id = R.id.btn_other_login;
            TextView btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnOtherLogin == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutShanyanOtherLoginBinding((RelativeLayout) rootView, btnOtherLogin);
        }
        // getResourceName gives a readable name for the missing ID in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
