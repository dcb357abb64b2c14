/*
 * Shows a full-width AnyThink banner inside this FrameLayout. load fetches the placement id from
 * the server once with getAdCode(2) and caches it in codeSeatNum and codeSeatBean, then creates
 * the ATBannerView. Later load calls reuse the cached id and view and go straight to loadBanner.
 * loadBanner attaches the view, wires the listener and starts the load. Request, response, show
 * and click events are reported through ClickRecordUtil with the shared codeSeatBean.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack

class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val TAG = "BannerAdView"
    private var codeSeatNum = ""
    private var mBannerView: ATBannerView? = null
    private var codeSeatBean: AdvertCodeBean? = null
    fun load(activity: Activity) {
        // Clears this layout first so that a reused mBannerView has no parent here when loadBanner
        // adds it again.
        removeAllViews()
        if(codeSeatNum.isEmpty()){
            RequestAgent.getRetrofit().create(UrlPath.Ad::class.java)
                .getAdCode(2)
                .enqueue(object : MyCallBack<AdvertCodeBean>() {
                    override fun onSuccess(response: AdvertCodeBean?) {
                        // No banner is shown, and codeSeatNum stays empty, so the next load call
                        // asks the server again.
                        if (response == null || response.codeSeatNum.isNullOrEmpty()) {
                            mBannerView = null
                        } else {
                            codeSeatBean = response
                            codeSeatNum = response.codeSeatNum ?: ""
                            mBannerView = ATBannerView(activity)
                            loadBanner()
                        }
                    }

                    // Failures are ignored; with codeSeatNum still empty, the next load retries
                    // the request.
                    override fun onFail(code: Int, message: String?, errorData: String?) {}
                })
        }else{
            loadBanner()
        }
    }

    private fun loadBanner() {
        ClickRecordUtil.advertEventRecord(codeSeatBean, "request")
        mBannerView?.setPlacementId(codeSeatNum)
        val width = resources.displayMetrics.widthPixels
        // The height keeps a fixed ratio to the screen width; for example, 1080 px wide gives 1080
        // / 6.6666666 = 162 px.
        val height = (width / 6.6666666f).toInt()
        mBannerView?.layoutParams = FrameLayout.LayoutParams(width, height)
        addView(mBannerView)
        // The listener is set on each loadBanner call and replaces the one set by the previous
        // call.
        mBannerView?.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                ClickRecordUtil.advertEventRecord(codeSeatBean, "response")
            }

            override fun onBannerFailed(adError: AdError) {
                Log.e(TAG, "onBannerFailed:" + adError.fullErrorInfo)
            }

            override fun onBannerClicked(atAdInfo: ATAdInfo) {
                ClickRecordUtil.advertEventRecord(codeSeatBean, "click")
            }

            override fun onBannerShow(atAdInfo: ATAdInfo) {
                // The network details are copied into codeSeatBean before the show event is
                // recorded, so that record and any later click record carry them.
                setAdInfoData(codeSeatBean, atAdInfo)
                ClickRecordUtil.advertEventRecord(codeSeatBean, "show")
            }

            override fun onBannerClose(atAdInfo: ATAdInfo) {
                // Detaches the banner from whatever parent holds it; the cached id and view stay,
                // so load can add it again.
                if (mBannerView?.parent != null) {
                    (mBannerView?.parent as? ViewGroup)?.removeView(mBannerView)
                }
            }

            override fun onBannerAutoRefreshFail(adError: AdError) {
                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.fullErrorInfo)
            }

            override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo) {}
        })
        mBannerView?.loadAd()
    }

    /**
     * Only detaches the views; unlike destroy, it leaves the SDK banner alive for reuse.
     */
    fun close(){
        removeAllViews()
    }

    fun destroy() {
        mBannerView?.destroy()
    }

    /**
     * 设置广告的子广告商信息
     */
    private fun setAdInfoData(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
        // Writes into the shared bean that every later ClickRecordUtil call in this view receives.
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
