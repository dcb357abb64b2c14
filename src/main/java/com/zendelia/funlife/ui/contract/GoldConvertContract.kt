/*
 * Pairs a view for a conversion ratio, a gold balance and the result of converting gold with a
 * presenter whose three request methods take no input.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoldNubBean

class GoldConvertContract {
    interface GoldConvertView : BaseView<Any> {
        fun setConvertProportion(proportion: String)
        /**
         * Both failure callbacks take a nullable message, so the view needs a fallback text when
         * it is null.
         */
        fun onGoldConvertFailed(message: String?)
        fun onGoldConvertSuccess(nub: String)
        fun setGoldData(data: GoldNubBean?)
        fun onGoldFailed(message: String?)
    }

    /**
     * The constructor needs a non-null BaseActivity, unlike the nullable context most contracts
     * here accept.
     */
    abstract class GoldConvertPresenter(context: BaseActivity) :
        BasePresenter<GoldConvertView>(context) {
        abstract fun getConvertProportion()
        abstract fun convertGold()
        abstract fun getGold()
    }

}
