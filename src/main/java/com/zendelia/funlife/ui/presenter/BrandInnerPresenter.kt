/*
 * Requests one page of brands within a sales area and category and hands the list to the view;
 * failures end in setListError, and the server's message is not passed on.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandInnerContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The brands of one category, by page.
 */
class BrandInnerPresenter(context: BaseActivity?) : BrandInnerContract.AbstractBrandInnerPresenter(context) {

    override fun requestBrandList(saId: Int, categoryId: Int, page: Int) {
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java)
            .getBrandList(saId, categoryId, page, PAGE_SIZE)
            .enqueue(object : MyCallBack<List<BrandGoodsListBean>>() {
                override fun onSuccess(response: List<BrandGoodsListBean>?) {
                    // A null answer becomes an empty list, so an empty page and a missing body
                    // look the same to the view.
                    mView?.setBrandListShow(response ?: arrayListOf())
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
