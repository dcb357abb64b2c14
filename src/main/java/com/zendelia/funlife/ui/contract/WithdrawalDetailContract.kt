/*
 * Declares a presenter that requests one withdrawal's details by its string id, and a view that
 * receives the result in resetDetail as a non-null WithdrawDetialDataBean.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.WithdrawDetialDataBean

interface WithdrawalDetailContract {

    abstract class AbstractWithdrawalDetailPresenter(context: BaseActivity) : BasePresenter<WithdrawalDetailContract.WithdrawalDetailView>(context) {

        abstract fun requestWithdrawDetail(withdrawId: String)

    }

    interface WithdrawalDetailView : BaseView<Any> {

        fun resetDetail(detailData: WithdrawDetialDataBean)

    }

}
