package com.zendelia.funlife.utils.ext

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * Loads the reward video of codeBean's placement and plays it: at once, or, when the bean asks
 * for preloading (isPreLoadAd), when the caller invokes its adPreShow. adLoadState and adShow
 * report loading and playing; a video watched to its reward posts 10032 with advertType.
 */
fun loadAd(activity: Activity?, codeBean: AdvertCodeBean?, advertType: Int, extra: String) {
    val ad = ATRewardVideoAd(activity?.applicationContext, codeBean?.codeSeatNum)
    var rewarded = false
    ad.setAdListener(object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            codeBean?.adLoadState?.invoke(true)
            if (codeBean?.isPreLoadAd == true) {
                codeBean.adPreShow = { ad.show(activity) }
            } else {
                ad.show(activity)
            }
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
            codeBean?.adLoadState?.invoke(false)
        }

        override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
            codeBean?.adShow?.invoke(true)
        }

        override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
            codeBean?.adShow?.invoke(false)
        }

        override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
            if (rewarded) sendMessageWithData(10032, advertType)
        }

        override fun onReward(atAdInfo: ATAdInfo?) {
            rewarded = true
        }

        override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
        }
    })
    ad.load()
}
