package com.zendelia.funlife.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The user's saved values (token, phone, VIP level, ...) in SharedPreferences.
 */
object ConfigUtils {

    private fun sp(context: Context?): SharedPreferences =
        (context ?: Utils.getApp()).getSharedPreferences("config", Context.MODE_PRIVATE)

    private fun getString(context: Context?, key: String): String = sp(context).getString(key, "") ?: ""

    private fun putString(context: Context?, key: String, value: String?) =
        sp(context).edit().putString(key, value).apply()

    /** The login token, "" when logged out. */
    @JvmStatic
    fun getUserToken(context: Context?): String = getString(context, "token")

    @JvmStatic
    fun getMobileNo(context: Context?): String = getString(context, "mobileNo")

    @JvmStatic
    fun setMobileNo(context: Context?, mobileNo: String?) = putString(context, "mobileNo", mobileNo)

    /** The clipboard text last checked by the clipboard search. */
    @JvmStatic
    fun getClipboardData(context: Context?): String = getString(context, "clipboardData")

    @JvmStatic
    fun setClipboardData(context: Context?, data: String?) = putString(context, "clipboardData", data)

    /** 0 for a regular user, above 0 for a VIP member. */
    @JvmStatic
    fun getVipLevel(context: Context?): Int = getIntValue(context, "vipLevel")

    /** Whether leaving the speed withdrawal page may still show its intercept dialog. */
    @JvmStatic
    fun getSpeedBack(context: Context?): Boolean = sp(context).getBoolean("speedBack", true)

    @JvmStatic
    fun setSpeedBack(context: Context?, value: Boolean) = sp(context).edit().putBoolean("speedBack", value).apply()

    @JvmStatic
    fun getIntValue(context: Context?, key: String): Int = sp(context).getInt(key, 0)

    @JvmStatic
    fun saveIntValue(context: Context?, key: String, value: Int) = sp(context).edit().putInt(key, value).apply()
}
