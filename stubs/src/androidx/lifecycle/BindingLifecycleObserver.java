// Stand-in for the Binding library's androidx.lifecycle.BindingLifecycleObserver: a lifecycle
// observer whose callbacks, one per lifecycle event, do nothing until overridden (see
// com.hi.dhl.binding.LifecycleObserver). It sits in this package to use Lifecycle's
// FullLifecycleObserver, which the lifecycle library dispatches to directly.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public class BindingLifecycleObserver implements FullLifecycleObserver {
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
