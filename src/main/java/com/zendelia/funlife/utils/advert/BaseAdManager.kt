package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.ext.sendMessageWithData
import com.zendelia.funlife.utils.ext.showToast

/**
 * Reward video flow shared by the ad providers: a loading window with a timeout while the ad
 * loads, the AdvertCodeBean callbacks (adLoadState, adPreShow, adShow), event records, and at the
 * end the EventBus message 10032 with the advert type when the reward was earned (10034 when not).
 */
open class BaseAdManager {

    var activity: Activity? = null
    var codeBean: AdvertCodeBean? = null
    var advertType: Int? = null
    var extra: String? = null
    var loadingWindow: LoadingWindow? = null

    private var timeOut = false
    private var rewarded = false
    private val handler = Handler(Looper.getMainLooper())
    private val timeOutTask = Runnable {
        timeOut = true
        loadingWindow?.cancel()
        codeBean?.adLoadState?.invoke(false)
        if (codeBean?.isPreLoadAd != true) showToast("广告加载超时，请稍后再试")
    }

    open fun loadAd(activity: Activity?, codeBean: AdvertCodeBean?, advertType: Int?, extra: String?) {
        this.activity = activity
        this.codeBean = codeBean
        this.advertType = advertType
        this.extra = extra
        timeOut = false
        rewarded = false
        if (codeBean?.isPreLoadAd != true && activity != null && !activity.isFinishing) {
            loadingWindow = LoadingWindow(activity).also { it.show() }
        }
        handler.postDelayed(timeOutTask, TIME_OUT_MILLIS)
        ClickRecordUtil.advertEventRecord(codeBean, "request")
    }

    fun isTimeOut(): Boolean = timeOut

    fun adResponse(isSuccess: Boolean) {
        handler.removeCallbacks(timeOutTask)
        codeBean?.adLoadState?.invoke(isSuccess)
        ClickRecordUtil.advertEventRecord(codeBean, if (isSuccess) "response" else "error")
        if (!isSuccess) {
            showToast("暂无法播放广告")
            sendMessageWithData(Constants.VIDEO_ADVERT_FAILED, advertType)
        }
    }

    /** A preloaded ad waits; any other is shown as soon as it has loaded. */
    fun adLoadSuccess() {
        if (codeBean?.isPreLoadAd != true) adLoadSuccessShow()
    }

    open fun adLoadSuccessShow() {
        loadingWindow?.dismiss()
        codeBean?.adPreShow?.invoke()
    }

    fun adShow(isSuccess: Boolean) {
        loadingWindow?.dismiss()
        codeBean?.adShow?.invoke(isSuccess)
        ClickRecordUtil.advertEventRecord(codeBean, if (isSuccess) "show" else "error")
        if (!isSuccess) sendMessageWithData(Constants.VIDEO_ADVERT_FAILED, advertType)
    }

    fun adShowEnd() {
    }

    fun onAdReward() {
        rewarded = true
    }

    fun adClose() {
        sendMessageWithData(
            if (rewarded) Constants.VIDEO_ADVERT_FINISHED else Constants.VIDEO_ADVERT_FAILED,
            advertType
        )
    }

    fun adClick() {
        ClickRecordUtil.advertEventRecord(codeBean, "click")
    }

    companion object {
        const val TIME_OUT_MILLIS = 10_000L
    }
}
