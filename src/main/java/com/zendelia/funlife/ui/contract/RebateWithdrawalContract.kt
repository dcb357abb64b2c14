/*
 * Pairs the rebate withdrawal screen's view with its presenter: the presenter, built with a
 * BaseActivity, drives a RebateWithdrawalView that is handed the selectable amounts and the
 * withdrawal description.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean

interface RebateWithdrawalContract {

    /**
     * initData loads the amounts and the rules; requestWithdrawalApply sends the picked amount.
     */
    abstract class AbstractRebateWithdrawalPresenter(context: BaseActivity?) : BasePresenter<RebateWithdrawalContract.RebateWithdrawalView>(context) {

        /**
         * The amount goes out as a String, just as it was picked, with no numeric conversion here.
         */
        abstract fun requestWithdrawalApply(amount: String)

    }

    interface RebateWithdrawalView : BaseView<Any> {

        fun resetWithdrawList(data: MutableList<WithdrawAmountDataBean.DataBean>)

        /**
         * The description is nullable, so the view has to cope when none arrives.
         */
        fun resetWithdrawDesc(param: WithdrawParamDataBean.DataBean?)

    }

}
