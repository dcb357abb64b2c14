/*
 * Fetches the mall categories when initData runs, and requestMallCategory can be called again for
 * a fresh copy. The callback reports either a list or a failure, which the view handles through
 * getCategoryFailed.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallCategoryContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The categories of every mall, one group per mall.
 */
class MallCategoryPresenter(context: BaseActivity?) : MallCategoryContract.AbstractMallCategoryPresenter(context) {

    override fun initData() {
        requestMallCategory()
    }

    override fun requestMallCategory() {
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getMallCategory()
            .enqueue(object : MyCallBack<List<MallCategoryBean>>() {
                override fun onSuccess(response: List<MallCategoryBean>?) {
                    // A null body becomes an empty list, so setCategoryData always receives a list
                    // and an empty success is not reported as a failure.
                    mView?.setCategoryData(response ?: arrayListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.getCategoryFailed()
                }
            })
    }
}
