package com.zendelia.funlife.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.blankj.utilcode.util.Utils

/**
 * Device facts sent with every request.
 */
object SystemUtil {

    /** The IMEI, or "" when the system does not give it (no permission, or Android 10 and later). */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(): String = try {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        @Suppress("DEPRECATION")
        tm?.deviceId ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The WebView user agent, or the system HTTP agent when WebView can't give one. */
    @JvmStatic
    fun getUA(): String = try {
        WebSettings.getDefaultUserAgent(Utils.getApp())
    } catch (e: Exception) {
        System.getProperty("http.agent") ?: ""
    }
}
