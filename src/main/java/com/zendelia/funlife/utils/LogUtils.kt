package com.zendelia.funlife.utils

import android.util.Log

/**
 * The app's log helper (error level), tagged "funlife" unless a tag is given.
 */
object LogUtils {

    private const val TAG = "funlife"

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }
}
