package com.zendelia.funlife.utils

import android.app.Activity
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath

/**
 * Reports task-centre tasks that the app itself sees done (101 a search, 102 notifications on).
 */
object DoTaskUtils {

    /**
     * Tells the server the task with this rule code is done; a first completion's reward text is
     * shown as a toast. extra is not read.
     */
    @JvmStatic
    fun requestCheckTask(activity: Activity?, ruleCode: Int, extra: Any?, taskId: Int) {
        if (activity == null) return
        RequestAgent.getRetrofit().create(UrlPath.Task::class.java).checkTask(ruleCode, taskId)
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    if (!StringUtils.isEmpty(response)) ToastUtils.shortToast(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                }
            })
    }
}
