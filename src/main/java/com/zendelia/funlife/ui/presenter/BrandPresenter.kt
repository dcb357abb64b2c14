/*
 * Loads the brand category tabs, and both outcomes end in setCategoryShow rather than an error
 * call.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.CategoryBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The brand categories, the tabs of the brand list. A failure shows no tabs.
 */
class BrandPresenter(context: BaseActivity?) : BrandContract.AbstractBrandPresenter(context) {

    override fun requestBrandCategory() {
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getBrandCategory()
            .enqueue(object : MyCallBack<List<CategoryBean>>() {
                override fun onSuccess(response: List<CategoryBean>?) {
                    // A success with no body is treated like the failure below: the view gets an
                    // empty list and builds no tabs.
                    mView?.setCategoryShow(response ?: arrayListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.setCategoryShow(arrayListOf())
                }
            })
    }
}
