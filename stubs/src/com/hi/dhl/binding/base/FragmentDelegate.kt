// Stand-in for the Binding library's com.hi.dhl.binding.base.FragmentDelegate: the base of the
// fragment binding delegates. It keeps the binding until the fragment's view is destroyed (or the
// fragment itself, for a binding made while the fragment had no view lifecycle).
package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.LifecycleObserver
import kotlin.properties.ReadOnlyProperty

abstract class FragmentDelegate<T : ViewBinding>(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null

    protected fun getViewBinding(): T? = viewBinding

    protected fun setViewBinding(binding: T) {
        viewBinding = binding
        // The view lifecycle owner exists from onCreateView until the view is destroyed.
        val owner: LifecycleOwner = try {
            fragment.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            fragment
        }
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(LifecycleObserver(lifecycle, destroyed = {
            if (viewBinding === binding) {
                viewBinding = null
            }
        }))
    }
}
