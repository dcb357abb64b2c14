/*
 * Requests one page of a brand's goods and passes the answer to the view; an empty answer is
 * treated the same as a failed request.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandDetailContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * One brand and a page of its goods.
 */
class BrandDetailPresenter(context: BaseActivity?) : BrandDetailContract.AbstractBrandDetailPresenter(context) {

    override fun requestBrandDetail(bid: Int?, page: Int) {
        // A null bid is handed to the request as is, and each page asks for PAGE_SIZE items.
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java)
            .getBrandDetail(bid, page, PAGE_SIZE)
            .enqueue(object : MyCallBack<BrandGoodsListBean>() {
                override fun onSuccess(response: BrandGoodsListBean?) {
                    // A success with no body also shows the list error, so setBrandDetailShow
                    // never receives null.
                    if (response != null) mView?.setBrandDetailShow(response) else mView?.setListError()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.setListError()
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
