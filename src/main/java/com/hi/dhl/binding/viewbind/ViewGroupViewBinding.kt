/*
 * Property delegate that creates a ViewBinding for a custom ViewGroup on first read and caches it.
 * With a parent ViewGroup supplied, the reflected inflate takes the inflater and that parent;
 * without one it takes only the inflater, and the new root is then added to the delegating
 * ViewGroup by hand.
 */
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.inflateMethodWithViewGroup
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewGroupViewBinding<T : ViewBinding>(
    classes: Class<T>,
    val inflater: LayoutInflater,
    val viewGroup: ViewGroup? = null
) :
    ReadOnlyProperty<ViewGroup, T> {
    private var viewBinding: ViewBinding? = null
    /**
     * The inflate overload is picked once, at construction, from whether viewGroup is null, so
     * getValue must pass arguments matching that same choice.
     */
    private val layoutInflater: Method =
        viewGroup?.let { classes.inflateMethodWithViewGroup() } ?: run {
            classes.inflateMethod()
        }

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        if (viewBinding == null) {
            viewBinding =
                this@ViewGroupViewBinding.viewGroup?.let {
                    layoutInflater.invoke(null, inflater, it) as T
                } ?: run { layoutInflater.invoke(null, inflater) as T }
            if (this.viewGroup == null) {
                thisRef.addView(viewBinding?.root)
            }
        }
        return viewBinding!! as T
    }

    @MainThread
    private fun destroyed() {
        viewBinding = null
    }
}
