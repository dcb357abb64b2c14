package com.zendelia.funlife.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Drops repeated taps: a tap on a view within the interval after its last accepted tap is invalid.
 */
object AntiShakeUtils {

    private const val INTERVAL = 500L

    private val lastClicks = WeakHashMap<View, Long>()

    @JvmStatic
    @JvmOverloads
    fun isInvalidClick(view: View?, interval: Long = INTERVAL): Boolean {
        if (view == null) return false
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        if (last != null && now - last < interval) return true
        lastClicks[view] = now
        return false
    }
}
