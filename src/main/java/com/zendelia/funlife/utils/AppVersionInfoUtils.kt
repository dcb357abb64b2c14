package com.zendelia.funlife.utils

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object AppVersionInfoUtils {

    /** The manifest <meta-data> that names the app's distribution channel. */
    private const val CHANNEL_KEY = "CHANNEL"

    /** The channel from the manifest meta-data CHANNEL, "" when absent. */
    @JvmStatic
    fun getAppMetaData(context: Context?): String = try {
        val ctx = context ?: Utils.getApp()
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        info.metaData?.get(CHANNEL_KEY)?.toString() ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getVersionCode(): Int = try {
        val app = Utils.getApp()
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, 0).versionCode
    } catch (e: Exception) {
        0
    }
}
