// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime): bind(View) gives back the
// ViewDataBinding made for that root view, or null when none was.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

public final class DataBindingUtil {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    static synchronized void register(View root, ViewDataBinding binding) {
        BINDINGS.put(root, binding);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static synchronized <T extends ViewDataBinding> T bind(@NonNull View root) {
        // Unlike the library, never creates a binding.
        return (T) BINDINGS.get(root);
    }
}
