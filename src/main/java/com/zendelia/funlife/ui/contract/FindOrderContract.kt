/*
 * Binds a view that shows or opens a red pocket to a presenter with two request methods, each of
 * which takes an order string.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean

interface FindOrderContract {
    interface FindOrderView : BaseView<Any> {
        fun showRedPocket(packData: RebatePackDataBean)
        fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean)
    }

    abstract class AbstractFindOrderPresenter(context: BaseActivity?) :
        BasePresenter<FindOrderView>(context) {
        abstract fun requestFindOrder(orderNo: String)
        /**
         * Takes the same kind of order string as requestFindOrder, so a caller can pass one value
         * to both methods.
         */
        abstract fun requestRedPocket(strOrder: String)
    }
}
