package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtil {

    /** True when context's activity is missing, finishing or destroyed (no window can be shown on it). */
    @JvmStatic
    fun isDestroy(context: Context?): Boolean {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val activity = ctx as? Activity ?: return true
        return activity.isFinishing || activity.isDestroyed
    }
}
