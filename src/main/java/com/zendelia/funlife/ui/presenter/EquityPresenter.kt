/*
 * Serves the equity page's four loads, and each one reports to the view on its own. Banners by
 * location and the goods categories come through the Mine service. The operation popup comes
 * through HomePageNew. The JD ad request is built from the app's own name, package and version.
 * Banners and categories report failures to the view, while the popup and the ad fail silently and
 * send the view nothing.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.blankj.utilcode.util.AppUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.jdad.App
import com.zendelia.funlife.bean.jdad.Imp
import com.zendelia.funlife.bean.jdad.JDAdRequestBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.EquityContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The equity page: top banner by location, the categories with their cards, the page's popup
 * and the JD ad of its slot.
 */
class EquityPresenter(context: BaseActivity?) : EquityContract.AbstractEquityPresenter(context) {

    /**
     * This is a getter, so it is recreated from RequestAgent's Retrofit on each access.
     */
    private val mine get() = RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)

    override fun requestTopBanner(location: String) {
        mine.getBannerByLocation(location).enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                // Null becomes an empty list, so only a failed request reaches bannerTopFailed.
                mView?.resetBannerTop(response ?: ArrayList())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.bannerTopFailed()
            }
        })
    }

    override fun requestGoodsCategory() {
        mine.getGoodsCategory().enqueue(object : MyCallBack<List<GoodsCategoryDataBean>>() {
            override fun onSuccess(response: List<GoodsCategoryDataBean>?) {
                mView?.resetCategory(response ?: ArrayList())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.getCategoryError()
            }
        })
    }

    /**
     * The page's popups; the last one shown (cached) tells the server what the user has seen.
     */
    fun requestOperateDialog(cache: PopupNewVo?) {
        // Every value put here is non-null. Without a cache, positionSort and popupUserLevel are
        // sent as "0", and version and popupTime are sent as empty strings.
        val map = ArrayMap<String, String?>()
        map["positionCode"] = DIALOG_KEY
        map["positionSort"] = (cache?.positionSort ?: 0).toString()
        map["version"] = cache?.version ?: ""
        map["popupTime"] = cache?.popupTime ?: ""
        map["popupUserLevel"] = (cache?.popupUserLevel ?: 0).toString()
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {
                    // DIALOG_KEY is passed along with the popup, so the view receives the position
                    // code the popup was requested for.
                    response?.let { mView?.showOperateDialog(DIALOG_KEY, it) }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                }
            })
    }

    /**
     * The JD ad of the page's slot; no device identifiers are sent.
     */
    fun requestJdAd() {
        // The app block carries only what AppUtils reads from the installed package, and imps
        // holds a single impression for JD_AD_SLOT.
        val request = JDAdRequestBean(
            app = App(appver = AppUtils.getAppVersionName(), bundle = AppUtils.getAppPackageName(),
                name = AppUtils.getAppName()),
            imps = listOf(Imp(JD_AD_SLOT))
        )
        mine.getJdAd(request).enqueue(object : MyCallBack<JDAdResponseBean>() {
            override fun onSuccess(response: JDAdResponseBean?) {
                response?.let { mView?.setJdAd(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    companion object {
        const val LOCATION_TOP = "equity_top"
        const val DIALOG_KEY = "equity_dialog"
        const val JD_AD_SLOT = "equity"
    }
}
