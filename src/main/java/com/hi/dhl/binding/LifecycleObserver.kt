/*
 * Forwards a lifecycle's create and destroy events to optional callbacks held in mutable fields.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(var lifecycle: Lifecycle?,
                        var destroyed: (() -> Unit)? = null,
                        var create: (() -> Unit)? = null):BindingLifecycleObserver() {
    override fun onCreate(owner: LifecycleOwner) {
        create?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed?.invoke()
        // Detaching happens only after the destroy callback has run; nulling the fields then
        // releases the lifecycle and both lambdas, so any later event invokes nothing.
        lifecycle?.removeObserver(this)
        lifecycle = null
        create = null
        destroyed = null
    }
}
