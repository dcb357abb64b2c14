// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime): a view binding that
// remembers its root view, so DataBindingUtil.bind can find it again, and holds a LifecycleOwner.
// No expressions are evaluated.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(@NonNull View root) {
        this.root = root;
        DataBindingUtil.register(root, this);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only stored; the library also observes its lifecycle.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
