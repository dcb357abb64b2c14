package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The mine tab's sections: user, entries by location, recommended goods and the page's popups.
 * Each section reports its own failure, so the view can fall back to that section's cache.
 */
class MinePresenter(context: BaseActivity?) : MineContract.AbstractMinePresenter(context) {

    private val mine get() = RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)

    override fun requestUserInfo() {
        mine.getUserInfo().enqueue(object : MyCallBack<UserDataBean>() {
            override fun onSuccess(response: UserDataBean?) {
                // A null user is passed on as null; only a failed request reaches userInfoFailed.
                mView?.resetUserInfo(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.userInfoFailed()
            }
        })
    }

    override fun requestGoodsExtension(page: Int) {
        mine.getGoodsExtension(page, PAGE_SIZE).enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onSuccess(response: List<GoodsDataBean>?) {
                // The view gets the list, null included, but not the page number it belongs to.
                mView?.resetListData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.goodsListFailed()
            }
        })
    }

    /**
     * The location names the section: mine_order, mine_navigate_me, mine_privilege or
     * mine_welfare. Privilege and welfare have no fallback and are hidden on failure.
     */
    override fun requestBanner(location: String) {
        mine.getBannerByLocation(location).enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                // A location other than the four constants gets no callback, on success or on
                // failure.
                when (location) {
                    LOCATION_ORDER -> mView?.resetOrder(response)
                    LOCATION_NAVIGATE -> mView?.resetNavigate(response)
                    LOCATION_PRIVILEGE -> mView?.resetPrivilege(response)
                    LOCATION_WELFARE -> mView?.resetWelfare(response)
                }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                when (location) {
                    LOCATION_ORDER -> mView?.orderBannerFailed()
                    LOCATION_NAVIGATE -> mView?.navigateFailed()
                    // resetPrivilege(null) and resetWelfare(null) are the same calls a null body
                    // makes on success, so the view cannot tell the two apart.
                    LOCATION_PRIVILEGE -> mView?.resetPrivilege(null)
                    LOCATION_WELFARE -> mView?.resetWelfare(null)
                }
            }
        })
    }

    /** The sections that load after user, order entries and banners: entries and recommendations. */
    fun getOtherData() {
        requestBanner(LOCATION_NAVIGATE)
        requestBanner(LOCATION_PRIVILEGE)
        requestBanner(LOCATION_WELFARE)
        // Recommendations always start again from page 1 here.
        requestGoodsExtension(1)
    }

    /**
     * Asks for the page's popups; the last popup shown here (cached) tells the server which one
     * the user has seen.
     */
    fun requestOperateDialog(cache: PopupNewVo?) {
        val map = ArrayMap<String, String?>()
        // POSITION_CODE and DIALOG_KEY hold the same string; the first goes to the server, the
        // second to the view.
        map["positionCode"] = POSITION_CODE
        // With no cache, sort and level go out as "0" and version and time as "".
        map["positionSort"] = (cache?.positionSort ?: 0).toString()
        map["version"] = cache?.version ?: ""
        map["popupTime"] = cache?.popupTime ?: ""
        map["popupUserLevel"] = (cache?.popupUserLevel ?: 0).toString()
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {
                    mView?.showOperateDialog(DIALOG_KEY, response)
                }

                // A failed popup request shows nothing and changes no state.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
        const val DIALOG_KEY = "mine_dialog"
        const val POSITION_CODE = "mine_dialog"
        const val LOCATION_ORDER = "mine_order"
        const val LOCATION_NAVIGATE = "mine_navigate_me"
        const val LOCATION_PRIVILEGE = "mine_privilege"
        const val LOCATION_WELFARE = "mine_welfare"
    }
}
