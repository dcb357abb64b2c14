/*
 * Drives the life cycle of one interstitial ad described by a TablePlaqueBean. loadTablePlaqueAd
 * stores the bean, hooks the activity's destroy event, installs the showPreload callback and
 * records a request. Subclasses then report SDK events through adResponse, adShow, adShowError,
 * adClose and adClick, which record them under codeSeat and forward them to the bean's callbacks.
 * A successful response either shows the ad at once or waits for showPreload, and the shared
 * AdConstant.isShow flag is true between a show and its close. loadTablePlaqueAd must run first,
 * because until then every event method finds no bean and does nothing.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.utils.ext.showToast

abstract class BaseTablePlaqueManager {

    /**
     * Set by loadTablePlaqueAd; while it is null, every event method skips its recording and
     * callbacks.
     */
    private var tablePlaqueBean: TablePlaqueBean? = null
    /**
     * Becomes true only after a successful adResponse and is never reset here, so a later
     * showPreload shows the ad straight away.
     */
    private var isCanShowTablePlaqueAd = false//展示插屏广告的条件
    companion object {
        var tag = "BaseTablePlaqueManager"
    }

    open fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        LogUtils.e(tag,"loadTablePlaqueAd")
        this.tablePlaqueBean = tablePlaqueBean
        val lifecycle = tablePlaqueBean.activity.lifecycle
        // Calls subclass cleanup through onDestroy, then unregisters itself so the activity's
        // lifecycle drops this observer.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onLifeDestroy() {
                onDestroy()
                lifecycle.removeObserver(this)
            }
        })
        // The preload path shows once the ad has loaded (isCanShowTablePlaqueAd); before that, the
        // call clears isPreload so the ad shows as soon as it loads.
        tablePlaqueBean.showPreload = { activity ->
            if (isCanShowTablePlaqueAd){
                adPrepareShow(tablePlaqueBean,activity)
            }else{
                tablePlaqueBean.isPreload = false
            }
        }
        // Runs after the bean is stored, because adRequest reads codeSeat from the field.
        adRequest()
    }

    open  fun adPrepareShow(tablePlaqueBean: TablePlaqueBean,topActivity:Activity?) {
        LogUtils.e(tag,"adPrepareShow")
    }

    private fun adRequest() {
        LogUtils.e(tag, "adRequest")
        tablePlaqueBean?.run {
            ClickRecordUtil.advertEventRecord(codeSeat, "request")
        }

    }

    open fun adResponse(isSuccess: Boolean) {
        LogUtils.e(tag, "adResponse isSuccess:$isSuccess")
        tablePlaqueBean?.apply {
            if (isSuccess) {
                isCanShowTablePlaqueAd = true
                // If isPreload is true, showing waits for the caller to invoke showPreload; if
                // showPreload already ran before the load finished, it cleared isPreload, so the
                // ad shows now with no top activity.
                if (!isPreload) {
                    adPrepareShow(this,null)
                }
                ClickRecordUtil.advertEventRecord(codeSeat, "response")
            } else {
                // A failed load only reports false to showBlock: no response event is recorded and
                // isCanShowTablePlaqueAd stays false.
                showBlock?.invoke(false)
            }
        }

    }

    open fun adShow() {
        LogUtils.e(tag, "adShow")
        tablePlaqueBean?.run {
            ClickRecordUtil.advertEventRecord(codeSeat, "show")
            showSuccess(codeSeat)
            showBlock?.invoke(true)
        }
    }

    open fun adShowError() {
        LogUtils.e(tag, "adShowError")
        showToast("请先加载广告")
        tablePlaqueBean?.run {
            showBlock?.invoke(false)
        }
    }

    open fun adClose() {
        LogUtils.e(tag, "adClose")
        // Clears the flag that showSuccess set when the ad appeared.
        AdConstant.isShow = false
        tablePlaqueBean?.run {
            close?.invoke()
        }
    }

    /**
     * A click is recorded and handed to clickBlock; the close callback runs only on the real close.
     */
    open fun adClick() {
        LogUtils.e(tag, "adClick")
        tablePlaqueBean?.apply {
            ClickRecordUtil.advertEventRecord(codeSeat, "click")
            clickBlock?.invoke()
        }
    }

    open fun onDestroy() {
        LogUtils.e(tag, "onDestroy")
    }

    private fun showSuccess(codeSeat: AdvertCodeBean?) {
        AdConstant.isShow = true
        LogUtils.e(tag, "showSuccess")
        // Read-then-write increment of the stored count, so a count of 4 becomes 5 after a show.
        Settings.AdConfiguration.tableShowCount = Settings.AdConfiguration.tableShowCount + 1
    }


}
