package com.zendelia.funlife.utils

import android.app.Activity
import android.util.ArrayMap
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast

/**
 * Reports task progress to the task centre. A start counts a task the user begins from the list
 * (the server answers the page to open, if any); a check counts a task the app itself saw done
 * (a search, notifications on, a video watched). Each success posts TASK_CHANGED so the task
 * centre reloads, then runs callback.
 */
object DoTaskUtils {

    /** EventBus code after a task was counted. */
    const val TASK_CHANGED = 10041

    @JvmStatic
    fun requestStartTask(activity: Activity?, ruleCode: Int, callback: (() -> Unit)?, taskId: Int) {
        earn().startTask(body(ruleCode, taskId)).enqueue(object : MyCallBack<TaskConfigDataBean.DataBean>() {
            override fun onSuccess(response: TaskConfigDataBean.DataBean?) {
                showToast("任务完成，奖励已到账")
                sendMessage(TASK_CHANGED)
                callback?.invoke()
                response?.jumpUrl?.takeIf { it.isNotEmpty() }?.let { goToWeb(activity, it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                showToast(message)
            }
        })
    }

    /** A task that is already done, or that the user does not have, is passed over quietly. */
    @JvmStatic
    fun requestCheckTask(activity: Activity?, ruleCode: Int, callback: (() -> Unit)?, taskId: Int) {
        earn().checkTask(body(ruleCode, taskId)).enqueue(object : MyCallBack<TaskConfigDataBean.DataBean>() {
            override fun onSuccess(response: TaskConfigDataBean.DataBean?) {
                showToast("任务完成，奖励已到账")
                sendMessage(TASK_CHANGED)
                callback?.invoke()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                LogUtils.e("check task $ruleCode: $message")
            }
        })
    }

    private fun earn() = RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)

    private fun body(ruleCode: Int, taskId: Int) = ArrayMap<String, Any>().apply {
        put("ruleCode", ruleCode)
        put("taskId", taskId)
    }
}
