// Stand-in for the Binding library's com.hi.dhl.binding.viewbind.FragmentViewBinding: a Fragment
// property delegate for a generated view binding. Before the fragment has a view it inflates a new
// binding with the fragment's LayoutInflater (for onCreateView to return its root); once the view
// exists it binds to that view.
package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.base.FragmentDelegate
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(classes: Class<T>, fragment: Fragment) :
    FragmentDelegate<T>(fragment) {
    private val inflate: Method = classes.inflateMethod()
    private val bind: Method = classes.bindMethod()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        getViewBinding()?.let { return it }
        val view = thisRef.view
        val binding = if (view == null) {
            inflate.invoke(null, thisRef.layoutInflater)
        } else {
            bind.invoke(null, view)
        } as T
        setViewBinding(binding)
        return binding
    }
}
