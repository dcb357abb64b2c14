/*
 * Lazily supplies a fragment's data binding on first read, caches it through FragmentDelegate,
 * ties it to the fragment's view lifecycle owner and runs an optional setup block.
 */
package com.hi.dhl.binding.databind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.base.FragmentDelegate
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentDataBinding<T : ViewDataBinding>(
    classes: Class<T>,
    val fragment: Fragment,
    private var block: ((T) -> Unit)? = null,
) : FragmentDelegate<T>(fragment) {
    private val layoutInflater: Method = classes.inflateMethod()
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return getViewBinding() ?: kotlin.run {
            // Before the fragment has a view, the binding class's reflected static inflate method
            // is called with the fragment's inflater; once a view exists it is bound instead of
            // inflating a second one.
            val viewBinding = if (thisRef.view == null) {
                layoutInflater.invoke(null, thisRef.layoutInflater)
            } else {
                DataBindingUtil.bind<T>(thisRef.view!!)!!
            } as ViewBinding
            setViewBinding(viewBinding as T)
            (viewBinding as T).apply {
                lifecycleOwner = fragment.viewLifecycleOwner
                block?.invoke(this)
                // Cleared after one use so the setup lambda and whatever it captures are not held
                // by the delegate.
                block = null
            }
        }
    }
}
