package com.zendelia.funlife.pref

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * App settings kept in SharedPreferences, grouped by topic.
 */
object Settings {

    /**
     * The preferences are looked up again on every access through the app held by Utils, so this
     * object keeps no Context, but Utils must be set up before the first read.
     */
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * A missing key or a stored null reads as "", so callers never get null.
     */
    private fun string(key: String) = sp.getString(key, "") ?: ""

    /**
     * apply() writes to disk in the background, but a read right after the set already returns the
     * new value.
     */
    private fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    /** Where the install came from; sent with every request. */
    object Channel {
        var oaid: String
            get() = string("oaid")
            set(value) = putString("oaid", value)

        var openInstallCode: String
            get() = string("openInstallCode")
            set(value) = putString("openInstallCode", value)

        var openInstallParam: String
            get() = string("openInstallParam")
            set(value) = putString("openInstallParam", value)
    }

    object AppState {
        /** True until the first launch has gone through the consent dialog. */
        var firstOpen: Boolean
            get() = sp.getBoolean("firstOpen", true)
            set(value) = sp.edit().putBoolean("firstOpen", value).apply()

        /** The phone number last entered for login. */
        var phone: String
            get() = string("phone")
            set(value) = putString("phone", value)
    }

    object AdConfiguration {
        /** How many interstitial ads have been shown. */
        var tableShowCount: Int
            get() = sp.getInt("tableShowCount", 0)
            set(value) = sp.edit().putInt("tableShowCount", value).apply()
    }
}
