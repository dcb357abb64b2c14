package com.zendelia.funlife.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtil {

    /** Dark status-bar icons, for pages with a light top (Android 6 and later). */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
