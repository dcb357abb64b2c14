/*
 * Holds three independent requests on the withdraw service, each reporting straight to the view
 * and showing the server's message as a toast on failure. physicsReturn is passed through both the
 * data request and the withdrawal itself. refresh is only handed back to showWithdrawalData for
 * the view to use. No loading window or broadcast is used here; the view reacts to
 * withdrawalSucceed.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SpeedWithdrawalContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * Speed withdrawal: today's quota and amount, the amount a finished reward video unlocks, and
 * the withdrawal of that amount.
 */
class SpeedWithdrawalPresenter(context: BaseActivity?) : SpeedWithdrawalContract.AbstractSpeedWithdrawalPresenter(context) {

    private val withdraw get() = RequestAgent.getRetrofit().create(UrlPath.Withdraw::class.java)

    override fun requestWithdrawalData(refresh: Boolean, physicsReturn: Int) {
        withdraw.getSpeedWithdraw(physicsReturn).enqueue(object : MyCallBack<SpeedWithdrawBean>() {
            override fun onSuccess(response: SpeedWithdrawBean?) {
                // The body is passed on even when null; the view must handle that case.
                mView?.showWithdrawalData(response, refresh)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun requestCashAmount() {
        withdraw.getCashAmount().enqueue(object : MyCallBack<CashRewardBean>() {
            override fun onSuccess(response: CashRewardBean?) {
                mView?.showRewardDialog(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun requestWithdrawal(amount: String, withdrawType: Int, physicsReturn: Int) {
        val map = ArrayMap<String, String>()
        map["amount"] = amount
        // Every form value is sent as a string, so withdrawType and physicsReturn are converted
        // with toString.
        map["withdrawType"] = withdrawType.toString()
        map["physicsReturn"] = physicsReturn.toString()
        withdraw.speedWithdraw(map).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // The reply text is ignored; only the success itself is reported.
                mView?.withdrawalSucceed()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }
}
