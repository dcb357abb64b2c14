/*
 * Declares a view that starts a task from a TaskConfigDataBean entry and shows or opens a red
 * pocket, plus an abstract presenter whose four request methods return nothing. Their results
 * reach the view only through those three callbacks.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean

interface EleMeContract {
    interface EleMeView : BaseView<Any> {
        fun startTask(dataBean: TaskConfigDataBean.DataBean)
        fun showRedPocket(packData: RebatePackDataBean)
        /**
         * showRedPocket and openRedPocket have the same signatures in FindOrderContract and
         * GoodsDetailContract.
         */
        fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean)
    }

    /**
     * context is nullable here, so presenters may be built without an activity.
     */
    abstract class AbstractEleMePresenter(context: BaseActivity?) :
        BasePresenter<EleMeView>(context) {
        abstract fun requestDoTask()
        /**
         * Only requestFindOrder takes input; the other three requests take none, so what they send
         * must come from presenter or app state.
         */
        abstract fun requestFindOrder(orderId: String)
        abstract fun checkRedPocketByUserIdForElm()
        abstract fun requestLinkAddress()
    }
}
