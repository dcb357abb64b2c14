// Stand-in for part of the Binding library (com.hi.dhl.binding): finds the static bind/inflate
// methods of a generated view binding class.
package com.hi.dhl.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Method

/** bind(View) */
fun <T> Class<T>.bindMethod(): Method = getMethod("bind", View::class.java)

/** inflate(LayoutInflater) */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** inflate(LayoutInflater, ViewGroup), which bindings of <merge> layouts have. */
fun <T> Class<T>.inflateMethodWithViewGroup(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
