/*
 * Pairs a view that receives a paged list of GoldConvertLogBean, or a failure message, with a
 * presenter that loads by page.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoldConvertLogBean

class GoldConvertLogContract {
    /**
     * GoldDetailContract nests types with these same simple names, so code using both must qualify
     * them with the outer class.
     */
    interface GoldConvertView : BaseView<Any> {
        fun onConvertFailed(message: String)
        fun setConvertData(data: List<GoldConvertLogBean>?)
    }

    abstract class GoldConvertPresenter(context: BaseActivity) :
        BasePresenter<GoldConvertView>(context) {
        abstract fun getConvertLog(page: Int)
    }

}
