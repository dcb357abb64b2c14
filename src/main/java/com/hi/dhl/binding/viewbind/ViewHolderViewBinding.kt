/*
 * Property delegate that binds a ViewHolder's existing itemView to a ViewBinding through its
 * reflected static bind method, with no inflation.
 */
package com.hi.dhl.binding.viewbind

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewHolderViewBinding<T : ViewBinding>(classes: Class<T>) :
    ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    private var viewBinding: ViewBinding? = null
    private val bindView: Method = classes.bindMethod()
    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        // Cached per delegate, so later reads return the same binding; the holder's itemView never
        // changes, so it stays valid across rebinds.
        if (viewBinding == null) {
            viewBinding = bindView.invoke(null, thisRef.itemView) as T
        }
        return viewBinding!! as T
    }

    @MainThread
    private fun destroyed() {
        viewBinding = null
    }
}
