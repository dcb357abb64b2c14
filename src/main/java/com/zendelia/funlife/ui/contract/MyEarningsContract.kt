/*
 * Pairs an earnings view, fed banners, a summary, an order list and liked goods, with a presenter
 * that loads rebate lists, liked goods and banners.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import java.util.ArrayList

interface MyEarningsContract {
    interface MyRebateView : BaseView<Any> {
        fun setBanner(banner: List<BannerDataBean.DataBean>)
        fun setTopData(data: EarningsDataBean)
        /**
         * The list is java.util.ArrayList through the import and may be null.
         */
        fun resetListData(orderList: ArrayList<OrderDetailVo>?)
        fun onFailed(message: String)
        fun setLikeData(beanList: List<GoodsDataBean>)
    }

    abstract class AbstractMyEarningsPresenter(context: BaseActivity) :
            BasePresenter<MyRebateView>(context) {
        /**
         * No page number is passed, only isLoadMore, so the presenter has to keep the paging
         * position between calls.
         */
        abstract fun requestRebateList(rebateType: Int, isLoadMore: Boolean)
        /**
         * Unlike requestRebateList, this takes an explicit page and an isFirstTime flag.
         */
        abstract fun requestLikeList(page: Int, isFirstTime: Boolean)
        abstract fun getBanner()
    }
}
