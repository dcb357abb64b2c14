package com.zendelia.funlife.utils

import android.app.Activity

/**
 * The task centre's progress reports (task codes such as 101 search, 109 withdraw).
 * Minimal for the withdrawal page, which only opens its task: the task centre's work fills in
 * the reports to its backend.
 */
object DoTaskUtils {

    @JvmStatic
    fun requestStartTask(activity: Activity?, taskCode: Int, data: Any?, taskId: Int) {
    }
}
