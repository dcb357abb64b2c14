/*
 * Drives one mall page whose requests all read the mallId field. It starts at MallId.RECOMMEND,
 * and setMallId must be called before initData or any request to reach another mall. initData
 * starts the banners and topics calls together, while goods are asked for separately, page by
 * page, through requestGoodsList. Each request reports to its own view method, so a failure in one
 * section leaves the others shown.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallTypeContract2
import com.zendelia.funlife.utils.MyCallBack

/**
 * One mall page: its banners, its topics and its goods by page, each with its own failure.
 */
class MallTypePresenter2(context: BaseActivity?) : MallTypeContract2.AbstractMallTypePresenter2(context) {

    private var mallId = MallId.RECOMMEND

    private val mall get() = RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java)

    fun setMallId(mallId: Int) {
        this.mallId = mallId
    }

    override fun initData() {
        getMallBannerList()
        requestTopics()
    }

    override fun getMallBannerList() {
        mall.getMallBanners(mallId).enqueue(object : MyCallBack<MallBannersBean>() {
            override fun onSuccess(response: MallBannersBean?) {
                // A null body is treated as a failure, not as an empty set of banners; topics
                // follow the same rule.
                if (response != null) mView?.setBannersData(response) else mView?.getBannersFailed()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.getBannersFailed()
            }
        })
    }

    override fun requestTopics() {
        mall.getMallTopics(mallId).enqueue(object : MyCallBack<HomeTopicBean>() {
            override fun onSuccess(response: HomeTopicBean?) {
                if (response != null) mView?.setTopicsData(response) else mView?.getTopicsFailed()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.getTopicsFailed()
            }
        })
    }

    override fun requestGoodsList(page: Int) {
        mall.getMallGoods(mallId, page, PAGE_SIZE).enqueue(object : MyCallBack<ArrayList<GoodsDataBean>>() {
            override fun onSuccess(response: ArrayList<GoodsDataBean>?) {
                // Unlike banners and topics, a null goods body is passed on as an empty list
                // rather than as a failure.
                mView?.setGoodsList(response ?: arrayListOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.getGoodsListFailed()
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
