/*
 * Requests one page of a home goods tab in a single parameter map, holding the tab's id, paging
 * and jump settings. It then hands the view the page id and the goods list, or the failure
 * message.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.HomeNewGoodsListContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * One home goods tab's list by page. The first page's answer gives the page id that later pages
 * send back.
 */
class HomeNewGoodsListPresenter(context: BaseActivity) :
    HomeNewGoodsListContract.AbstractHomeNewGoodsListPresenter(context) {

    override fun getHomeGoodsList(id: Int, page: Int, pageId: String, disposeType: Int, jumpType: String, jumpData: String) {
        // Every value is put even when empty, and pageNumber carries the page argument.
        val map = ArrayMap<String, Any>()
        map["id"] = id
        map["pageNumber"] = page
        map["pageId"] = pageId
        map["disposeType"] = disposeType
        map["jumpType"] = jumpType
        map["jumpData"] = jumpData
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getHomeGoodsList(map)
            .enqueue(object : MyCallBack<HomeGoodsListBean>() {
                override fun onSuccess(response: HomeGoodsListBean?) {
                    // The page id is set before the list, and setPageId is skipped when the answer
                    // has none. A null answer or list still calls setGoodsList, with an empty
                    // list.
                    response?.pageId?.let { mView?.setPageId(it) }
                    mView?.setGoodsList(response?.couponGoodsListVo ?: arrayListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.onError(message ?: "")
                }
            })
    }
}
