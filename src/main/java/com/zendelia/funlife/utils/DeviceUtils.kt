package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import com.blankj.utilcode.util.Utils

object DeviceUtils {

    @JvmStatic
    fun getScreenPix(activity: Activity): DisplayMetrics = activity.resources.displayMetrics

    /** dp to whole pixels for the context's screen density. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context ?: Utils.getApp()).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dpToPx(context, dp.toFloat())
}
