/*
 * Pairs a mall view with success and failure callbacks for banners, topics and a goods list, and a
 * presenter with one load method for each.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean

interface MallTypeContract2 {
    interface MallTypeView2 : BaseView<Any> {
        /**
         * All three success callbacks take nullable data, so the view must handle null separately
         * from the matching failure callback.
         */
        fun setBannersData(bannersList: MallBannersBean?)
        fun getBannersFailed()
        fun setGoodsList(goodsList: java.util.ArrayList<GoodsDataBean>?)
        fun getGoodsListFailed()
        fun setTopicsData(topicBean: HomeTopicBean?)
        fun getTopicsFailed()
    }

    abstract class AbstractMallTypePresenter2(context: BaseActivity?) :
            BasePresenter<MallTypeView2>(context) {
        abstract fun getMallBannerList()
        abstract fun requestTopics()
        /**
         * Only the goods list is paged; banners and topics take no arguments.
         */
        abstract fun requestGoodsList(page: Int)
    }
}
