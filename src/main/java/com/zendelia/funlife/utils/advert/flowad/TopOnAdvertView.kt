/*
 * Loads one native ad for a placement and shows it in this frame. loadAdvert builds an ATNative
 * for codeSeat.codeSeatNum and starts the request. On load it reports success and passes the ad to
 * show. show wraps a self-render layout in an ATNativeAdView, replaces this frame's children with
 * it and then prepares the ad. The shown ad is kept in nativeAd so onDestroy can release it;
 * onResume and onPause do nothing.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * A TopOn self-render native ad: loads the placement, renders it into layout_native_self through
 * SelfRenderViewUtil and reports load, show and click to adListener.
 */
class TopOnAdvertView(context: Context) : FrameLayout(context), IAdvertView {

    override var adListener: AdvertListener? = null

    private var nativeAd: NativeAd? = null

    override fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int) {
        // Declared before the constructor call so the listener, which is built inside that call,
        // can read the loaded ad from it later.
        var atNative: ATNative? = null
        atNative = ATNative(context, codeSeat.codeSeatNum, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // If the loader returns no ad, this reports a load failure and returns; the
                // trailing ?: Unit makes the return type fit when adListener is null.
                val ad = atNative?.nativeAd ?: return adListener?.adLoadFail() ?: Unit
                adListener?.adLoadSuccess()
                show(context, ad, parentViewWidth)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                adListener?.adLoadFail()
            }
        })
        // The request starts only after the listener is attached, so no load result can be missed.
        atNative.makeAdRequest()
    }

    private fun show(context: Context, ad: NativeAd, width: Int) {
        // Kept so onDestroy can call destroy on the ad that is shown.
        nativeAd = ad
        val adView = ATNativeAdView(context)
        val selfRender = LayoutInflater.from(context).inflate(R.layout.layout_native_self, adView, false)
        // Set before render and prepare, so impressions and clicks from the prepared view reach
        // adListener.
        ad.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                adListener?.adShowSuccess()
            }

            override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                adListener?.adClick()
            }
        })
        val prepareInfo = ATNativePrepareInfo()
        // prepareInfo is filled here and handed to prepare below, so this binding must run first.
        SelfRenderViewUtil.bindSelfRenderView(context, ad.adMaterial, selfRender, prepareInfo, width)
        ad.renderAdContainer(adView, selfRender)
        // Clears any earlier ad view, so a second load replaces it instead of stacking.
        removeAllViews()
        addView(adView)
        // Runs last, once adView is in this frame.
        ad.prepare(adView, prepareInfo)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        adListener = null
    }
}
