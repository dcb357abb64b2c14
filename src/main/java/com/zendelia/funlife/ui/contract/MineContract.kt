/*
 * Pairs a profile view with thirteen callbacks for user info, banners, goods, navigation, order,
 * welfare and privilege lists and an operate dialog, with a presenter that has three request
 * methods. Only requestBanner takes a location string, while five callbacks accept the same list
 * type of BannerDataBean.DataBean.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean

interface MineContract {
    interface MineView : BaseView<Any> {
        fun userInfoFailed()
        fun resetUserInfo(userData: UserDataBean?)
        fun resetBanner(bannerList: List<BannerDataBean.DataBean>?)
        fun bannerFailed()
        fun resetListData(goodsList: List<GoodsDataBean>?)
        fun goodsListFailed()
        /**
         * resetNavigate, resetOrder, resetWelfare and resetPrivilege all take the same nullable
         * list type, so nothing in their types keeps one list from being routed to the wrong
         * callback.
         */
        fun resetNavigate(navigateBean: List<BannerDataBean.DataBean>?)
        fun navigateFailed()
        fun resetOrder(orderBean: List<BannerDataBean.DataBean>?)
        fun resetWelfare(navigateBean: List<BannerDataBean.DataBean>?)
        fun resetPrivilege(navigateBean: List<BannerDataBean.DataBean>?)
        /**
         * Only navigate and order banners have their own failure callbacks; welfare and privilege
         * have none.
         */
        fun orderBannerFailed()
        fun showOperateDialog(key: String, popup: AppDialogBean?)
    }

    abstract class AbstractMinePresenter(context: BaseActivity?) :
            BasePresenter<MineView>(context) {
        abstract fun requestUserInfo()
        abstract fun requestGoodsExtension(page: Int)
        abstract fun requestBanner(location: String)
    }
}
