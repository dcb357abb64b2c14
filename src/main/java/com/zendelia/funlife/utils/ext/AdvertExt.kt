package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.Context
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.advert.BaseAdManager
import com.zendelia.funlife.utils.advert.TopOnAdManager
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView

/** The reward video playing now; held so its callbacks outlive the caller's frame. */
private var currentAdManager: BaseAdManager? = null

/** Advert type of the info-flow (native) placement in UrlPath.Ad.getAdCode. */
const val INFO_FLOW_AD_TYPE = 3

/**
 * Plays a reward video for the placement in codeBean (TopOn is the only provider). When it closes
 * after the reward, EventBus gets 10032 (VIDEO_ADVERT_FINISHED) with adType as data; otherwise 10034.
 * extra is the caller's context for the ad (e.g. a task id).
 */
fun loadAd(activity: Activity?, codeBean: AdvertCodeBean?, adType: Int, extra: String) {
    // Each call replaces the held manager, and the previous one is no longer referenced from here.
    currentAdManager = TopOnAdManager().also { it.loadAd(activity, codeBean, adType, extra) }
}

/**
 * Fetches the info-flow placement and starts loading its ad into a new InfoFlowAdvertView, handed
 * to block before it is shown, so the caller can add it to a parent later (addParentView).
 */
fun preLoadInfoAd(context: Context, block: (InfoFlowAdvertView) -> Unit) {
    RequestAgent.getRetrofit().create(UrlPath.Ad::class.java).getAdCode(INFO_FLOW_AD_TYPE)
        .enqueue(object : MyCallBack<AdvertCodeBean>() {
            override fun onSuccess(response: AdvertCodeBean?) {
                // With no placement, no view is created and block is never called.
                response ?: return
                val view = InfoFlowAdvertView(context)
                // The ad is sized to the full screen width in pixels, not to the parent it will
                // later join.
                view.setAdvertView(response, context.resources.displayMetrics.widthPixels)
                block(view)
            }

            // If the code request fails, block is not called and the caller gets no view.
            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
}
