// Stand-in for the Binding library's com.hi.dhl.binding.viewbind.ActivityViewBinding: an Activity
// property delegate for a generated view binding. When the activity already has a content view it
// binds to it; otherwise it inflates the binding and makes its root the content view.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(classes: Class<T>, val activity: Activity) :
    ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null
    private val inflate: Method = classes.inflateMethod()
    private val bind: Method = classes.bindMethod()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val content = thisRef.window.peekDecorView()?.findViewById<ViewGroup>(android.R.id.content)
        val binding = if (content != null && content.childCount > 0) {
            bind.invoke(null, content.getChildAt(0)) as T
        } else {
            (inflate.invoke(null, thisRef.layoutInflater) as T).also { thisRef.setContentView(it.root) }
        }
        viewBinding = binding
        return binding
    }
}
