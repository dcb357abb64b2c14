/*
 * Runs the base manager's interstitial flow on an AnyThink ATInterstitial. loadTablePlaqueAd first
 * does the base setup, then creates the ad for the slot's codeSeatNum, maps each SDK listener
 * callback to the matching base event method, passes a 310 by 465 dp size as local extras and
 * starts the load. The base class calls adPrepareShow when the ad should appear, and the ad is
 * shown only if the SDK does not report it unready. On each show, the network's placement id, firm
 * id and ecpm are copied into the codeSeat before the show is recorded.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.utils.DeviceUtils

class TopOnTablePlaqueAd : BaseTablePlaqueManager() {

    private var tag = "TopOnTablePlaqueAd"
    private var mInterstitialAd: ATInterstitial? = null


    override fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        // Base setup comes first so the bean is stored before load() can lead to any adResponse
        // call.
        super.loadTablePlaqueAd(tablePlaqueBean)
        /*加载广告*/
        mInterstitialAd = ATInterstitial(tablePlaqueBean.activity, tablePlaqueBean.codeSeat.codeSeatNum)

        mInterstitialAd?.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                /*广告物料加载完成的回调*/
                LogUtils.e(tag, "onInterstitialAdLoaded")
                adResponse(true)
            }

            override fun onInterstitialAdLoadFail(adError: AdError) {
                /*广告物料加载失败的回调*/
                /*包含错误码(adError.code)，错误信息(adError.desc)，平台方错误信息(adError.platformMSG) 等*/
                LogUtils.e(tag, "onInterstitialAdLoadFail:${adError.fullErrorInfo}")
                adResponse(false)
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
                /*广告点击的回调*/
                LogUtils.e(tag, "onInterstitialAdClicked")
                adClick()
            }

            override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
                /*广告展示时的回调*/
                LogUtils.e(tag, "onInterstitialAdShow")
                // Runs before adShow, so the codeSeat used for the show record already holds this
                // impression's placement id, firm id and ecpm.
                setAdInfoData(tablePlaqueBean.codeSeat,atAdInfo)
                adShow()
                // Only a network firm id of 15 sets the shared hasShow flag, and nothing in this
                // class clears it.
                if (atAdInfo.networkFirmId == 15){
                    AdConstant.hasShow = true
                }
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
                /*广告关闭的回调*/
                LogUtils.e(tag, "onInterstitialAdClose$atAdInfo")
                adClose()
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
                /*视频播放开始的回调*/
                LogUtils.e(tag, "onInterstitialAdVideoStart")
            }

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
                /*视频播放结束的回调*/
                LogUtils.e(tag, "onInterstitialAdVideoEnd")
            }

            override fun onInterstitialAdVideoError(adError: AdError) {
                /*视频播放出错的回调*/
                /*包含错误码(adError.code)，错误信息(adError.desc)，平台方错误信息(adError.platformMSG) 等*/
                LogUtils.e(tag, "onInterstitialAdVideoError:${adError.fullErrorInfo}")
                // A video playback error is handled like a failed show, which reports false to
                // showBlock.
                adShowError()
            }
        })

        // The sizes are converted from dp to pixels and handed to the SDK with setLocalExtra
        // before load().
        val map = mutableMapOf<String,Any>()
        map["key_width"] =
            DeviceUtils.dpToPx(tablePlaqueBean.activity, 310f)
        map["key_height"] =
            DeviceUtils.dpToPx(tablePlaqueBean.activity, 465f)

        mInterstitialAd?.setLocalExtra(map)

        mInterstitialAd?.load()
    }

    override fun adPrepareShow(tablePlaqueBean: TablePlaqueBean, topActivity: Activity?) {
        super.adPrepareShow(tablePlaqueBean, topActivity)
        LogUtils.e(tag,"mInterstitialAd:$mInterstitialAd====isReady:${mInterstitialAd?.isAdReady}")
        // With no ad object, isAdReady is null rather than false, so control reaches the show
        // branch, where the safe call does nothing.
        if (mInterstitialAd?.isAdReady == false) {
            adShowError()
        } else {
            // Uses the activity passed in by showPreload; a direct show from adResponse passes
            // null and falls back to the bean's activity.
            mInterstitialAd?.show(topActivity?:tablePlaqueBean.activity)
        }
    }

    /**
     * Leaves the codeSeat unchanged when either argument is null.
     */
    private fun setAdInfoData(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
        if (codeSeat == null) {
            return
        }
        if (atAdInfo == null) {
            return
        }
        codeSeat.subCodeSeatNum = atAdInfo.networkPlacementId
        codeSeat.subProvider = atAdInfo.networkFirmId
        codeSeat.cpm = atAdInfo.ecpm
    }

}
