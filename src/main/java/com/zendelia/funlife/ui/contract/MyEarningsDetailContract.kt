/*
 * Pairs an earnings-detail view, which gets an EarningsDetailBean or a failure message, with a
 * presenter that loads detail on request.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.EarningsDetailBean

interface MyEarningsDetailContract {
    interface MyDetailView : BaseView<Any> {
        fun setData(data: EarningsDetailBean)
        fun onFailed(message: String)
    }

    abstract class AbstractMyEarningsDetailPresenter(context: BaseActivity) :
            BasePresenter<MyDetailView>(context) {
        /**
         * isLoadMore replaces a page number, so the presenter has to keep the paging position
         * between calls.
         */
        abstract fun requestEarningsDetail(isLoadMore: Boolean)
    }
}
