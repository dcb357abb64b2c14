/*
 * Defines the presenter and view for a speed withdrawal screen. The presenter requests the cash
 * amount, submits a withdrawal and loads withdrawal data, and the view shows that data, reports
 * success or shows a reward dialog.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean

interface SpeedWithdrawalContract {

    /**
     * Unlike the other presenters in this package, this one takes a nullable context.
     */
    abstract class AbstractSpeedWithdrawalPresenter(context: BaseActivity?) : BasePresenter<SpeedWithdrawalContract.SpeedWithdrawalView>(context) {

        abstract fun requestCashAmount()

        abstract fun requestWithdrawal(amount:String,withdrawType:Int,physicsReturn:Int)

        abstract fun requestWithdrawalData(refresh: Boolean,physicsReturn: Int)

    }

    interface SpeedWithdrawalView : BaseView<Any> {

        fun showWithdrawalData(response: SpeedWithdrawBean?,refresh: Boolean)
        fun withdrawalSucceed()
        fun showRewardDialog(rewardBean:CashRewardBean?)

    }
}
