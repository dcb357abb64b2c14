package com.zendelia.funlife.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

object NetUtils {

    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = (context ?: Utils.getApp()).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
