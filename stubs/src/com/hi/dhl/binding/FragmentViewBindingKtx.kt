// Stand-in for part of the Binding library (com.hi.dhl.binding): the `by viewbind<T>()` delegate of
// a Fragment.
package com.hi.dhl.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

inline fun <reified T : ViewBinding> Fragment.viewbind(): FragmentViewBinding<T> =
    FragmentViewBinding(T::class.java, this)
