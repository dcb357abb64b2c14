/*
 * Loads one mall's first-level categories for its tabs, with souse choosing the mall. The callback
 * hands a list to setTabs or calls tabsErr.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallGoodsContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The first-level categories of one mall, the tabs of its goods list.
 */
class MallGoodsPresenter(context: BaseActivity?) : MallGoodsContract.MallGoodsPresenter(context) {

    override fun getTabs(souse: Int) {
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getCategoryTabs(souse)
            .enqueue(object : MyCallBack<List<CategoryDataBean.DataBean.ChildrenBean>>() {
                override fun onSuccess(response: List<CategoryDataBean.DataBean.ChildrenBean>?) {
                    // An empty or null list counts as an error just like a failed call, so setTabs
                    // is only called with at least one tab.
                    if (response.isNullOrEmpty()) mView?.tabsErr() else mView?.setTabs(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.tabsErr()
                }
            })
    }
}
