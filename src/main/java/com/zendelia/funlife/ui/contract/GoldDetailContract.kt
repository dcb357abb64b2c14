/*
 * Pairs a view that receives GoldDetailListBean lists, or a failure message, with a presenter that
 * loads one page at a time.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoldDetailListBean

class GoldDetailContract {
    interface GoldConvertView : BaseView<Any> {
        fun onGoldFailed(message: String)
        /**
         * The list is nullable, while the message in onGoldFailed is non-null.
         */
        fun setGoldDetailData(data: List<GoldDetailListBean>?)
    }

    abstract class GoldConvertPresenter(context: BaseActivity) :
        BasePresenter<GoldConvertView>(context) {
        abstract fun getGoldDetail(page: Int)
    }

}
