/*
 * Loads and shows AnyThink rewarded videos for a BaseAdManager. loadAd runs the base setup, builds
 * an ATRewardVideoAd for the bean's codeSeatNum, registers a listener and starts loading. The
 * listener turns each SDK callback into a base-class hook: load result, show, play end, close,
 * reward and click. adLoadSuccessShow then plays whichever ad the latest loadAd created, in the
 * activity held by the base class.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.zendelia.funlife.bean.AdvertCodeBean

class TopOnAdManager : BaseAdManager() {
    private val tag = "TopOnAdManager"
    /**
     * This field is replaced by each loadAd call, so only the most recent ad can be shown.
     */
    var mRewardVideoAd: ATRewardVideoAd? = null

    override fun loadAd(
        activity: Activity?,
        codeBean: AdvertCodeBean?,
        advertType: Int?,
        extra: String?
    ) {
        super.loadAd(activity, codeBean, advertType, extra)
        //加载广告: a new ad for each call, so its placement and the listener's codeBean are this call's
        mRewardVideoAd = ATRewardVideoAd(activity?.applicationContext, codeBean?.codeSeatNum)
            mRewardVideoAd?.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    // A load that finishes after isTimeOut() reports true is only logged; it is
                    // not reported as a response or a success.
                    if (!isTimeOut()) {
                        adResponse(true)
                        adLoadSuccess()
                    }
                    Log.e(tag, "onRewardedVideoAdLoaded")
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    // A failure dismisses the base class's loading window before reporting the
                    // failed response.
                    loadingWindow?.cancel()
                    Log.e(tag, "onRewardedVideoAdFailed:${adError?.fullErrorInfo}")
                    adResponse(false)
                }

                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayStart:${atAdInfo?.toString()}")
                    // Copies the network placement, firm id and eCPM into the caller's bean before
                    // adShow, so the show report can use them; a null atAdInfo sets them to null.
                    codeBean?.run {
                        codeBean.subCodeSeatNum = atAdInfo?.networkPlacementId
                        codeBean.subProvider = atAdInfo?.networkFirmId
                        codeBean.cpm = atAdInfo?.ecpm
                    }
                    adShow(true)
                }

                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayEnd:")
                    adShowEnd()
                }

                override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
                    Log.e(
                        tag,
                        "onRewardedVideoAdPlayFailed:${adError?.fullErrorInfo}==================${atAdInfo?.toString()}"
                    )
                    // A failure during playback is reported as a failed show, not as a failed
                    // load.
                    adShow(false)
                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdClosed:")
                    adClose()
                }

                override fun onReward(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onReward:${atAdInfo?.toString()}")
                    onAdReward()
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayClicked:")
                    adClick()
                }
            })
        mRewardVideoAd?.load()
    }

    override fun adLoadSuccessShow() {
        super.adLoadSuccessShow()
        // Uses the activity stored by the base class, not one passed here.
        mRewardVideoAd?.show(activity)
    }
}
