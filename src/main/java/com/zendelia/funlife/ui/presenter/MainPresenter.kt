package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.contract.MainContract
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.SystemUtil

import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The OCPA activation report. RequestInterceptor sends a request marked "OCPA" to the channel
 * report address, so the path here is only that address's own path.
 */
interface OcpaService {
    /**
     * RequestInterceptor routes on this header. Without it, the request would go to the normal
     * base address.
     */
    @Headers("header_extend: OCPA")
    @POST("channel/ocpa/tencent/userActionAdd")
    suspend fun userActionAdd(@Body map: ArrayMap<String, String>): ResponseBody
}

/**
 * These are the main screen's startup requests: the update check, the activation report and the
 * back-position popup check.
 */
class MainPresenter(context: BaseActivity?) : MainContract.AbstractMainPresenter(context) {

    /**
     * Shows the update dialog when the server's version is newer than the installed one.
     */
    override fun requestUpdateInfo() {
        val activity = mContext ?: return
        activity.lifecycleScope.launch {
            try {
                val current = AppUtils.getAppVersionName()
                val map = ArrayMap<String, String?>()
                map["version"] = current
                // The installed version is sent, and the answer is still compared here. An equal
                // or older server version shows nothing.
                val info = NetworkService.homeService.getVersion(map).preProcessData()
                if (isNewer(info.version, current)) {
                    mView?.showUpdateDialog(info)
                }
            } catch (e: Exception) {
                // A failed check is only logged, with no dialog and no message.
                LogUtils.e("MainPresenter", "update check: $e")
            }
        }
    }

    /**
     * Reports the activation once per install.
     */
    override fun requestOCPA() {
        val activity = mContext ?: return
        // The flag is saved only after a report that raised nothing, so a failed report is tried
        // again on the next call.
        if (ConfigUtils.getIntValue(activity, "ocpa_reported") == 1) return
        activity.lifecycleScope.launch {
            try {
                val map = ArrayMap<String, String>()
                map["actionType"] = "ACTIVATE"
                map["imei"] = SystemUtil.getImei()
                map["oaid"] = Settings.Channel.oaid
                map["androidId"] = SystemUtil.getAndroidID()
                map["channelCode"] = Settings.Channel.openInstallCode
                // The response body is closed without being read, because only the absence of an
                // exception matters.
                RequestAgent.getRetrofit().create(OcpaService::class.java).userActionAdd(map).close()
                ConfigUtils.saveIntValue(activity, "ocpa_reported", 1)
            } catch (e: Exception) {
                LogUtils.e("MainPresenter", "ocpa: $e")
            }
        }
    }

    /**
     * The push alias: the app has no push service, so there is nothing to set.
     */
    override fun requestSetAlias() {
    }

    /**
     * The operation-popup check of the back position: answers the popup when one is due, else
     * null (also when the check fails).
     */
    fun requestBackPopup(answer: (OperateDataBean.DataBean.PopupBean?) -> Unit) {
        val activity = mContext ?: return
        activity.lifecycleScope.launch {
            val check = try {
                val map = ArrayMap<String, String>()
                map["positionCode"] = BACK_POSITION
                NetworkService.homeService.postOperateDialogShow(map).preProcessData()
            } catch (e: Exception) {
                LogUtils.e("MainPresenter", "back popup: $e")
                null
            }
            // The popup is passed only when isNeedPopup is true. A failed check or a missing popup
            // gives null.
            answer(check?.popup?.takeIf { check.isNeedPopup })
        }
    }

    /**
     * Compares dotted version names number by number; a missing part counts as 0.
     */
    private fun isNewer(server: String?, current: String?): Boolean {
        // With no server version, there is no update.
        if (server.isNullOrEmpty()) return false
        // Non-numeric parts count as 0, so "1.2.a" is read as 1.2.0.
        val s = server.split(".").map { it.toIntOrNull() ?: 0 }
        val c = (current ?: "").split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(s.size, c.size)) {
            val a = s.getOrElse(i) { 0 }
            val b = c.getOrElse(i) { 0 }
            // The first differing part decides. For "1.10" against "1.9", 10 > 9 makes it newer,
            // where a string compare would not.
            if (a != b) return a > b
        }
        // When all parts are equal, as with "1.2" against "1.2.0", the server version is not
        // newer.
        return false
    }

    companion object {
        const val BACK_POSITION = "back"
    }
}
