/*
 * Wraps a private SharedPreferences file for string values. Writes use apply(), which updates
 * memory at once and saves to disk asynchronously. getString(key) maps a missing or null value to
 * an empty string.
 */
package com.zendelia.urlswitch

import android.content.Context
import android.content.SharedPreferences

class ShareStorage(context: Context, preferenceName: String) {

    private val storage: SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    fun clear() {
        storage.edit().clear().apply()
    }

    fun put(key: String?, value: String?) {
        storage.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        return storage.getString(key, "")?:""
    }

    fun getString(key: String?, defValue: String?): String? {
        return storage.getString(key, defValue)
    }

}
