/*
 * initData starts two independent requests, one for the offered amounts and one for the rule text,
 * and each reports on its own. A failed rules request is silent, and a failed amounts request only
 * shows a toast. requestWithdrawalApply shows the activity's loading window before sending and
 * dismisses it in onFinish.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.RebateWithdrawalContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.sendMessage

/**
 * Rebate withdrawal: the amounts on offer, the rule text, and the application. An accepted
 * application posts 10015, so the screen reloads the balance (and the amounts it covers).
 */
class RebateWithdrawalPresenter(context: BaseActivity?) : RebateWithdrawalContract.AbstractRebateWithdrawalPresenter(context) {

    private val withdraw get() = RequestAgent.getRetrofit().create(UrlPath.Withdraw::class.java)

    override fun initData() {
        withdraw.getWithdrawAmount().enqueue(object : MyCallBack<MutableList<WithdrawAmountDataBean.DataBean>>() {
            override fun onSuccess(response: MutableList<WithdrawAmountDataBean.DataBean>?) {
                // A null body is passed on as an empty mutable list, so the view always receives a
                // list.
                mView?.resetWithdrawList(response ?: mutableListOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
        withdraw.getWithdrawParam().enqueue(object : MyCallBack<WithdrawParamDataBean.DataBean>() {
            override fun onSuccess(response: WithdrawParamDataBean.DataBean?) {
                mView?.resetWithdrawDesc(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun requestWithdrawalApply(amount: String) {
        // mContext may be null; then no loading window appears, but the request still goes out.
        mContext?.loadingWindow?.show()
        val map = ArrayMap<String, String>()
        map["amount"] = amount
        withdraw.withdrawApply(map).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // The server's reply text becomes the toast; a null reply falls back to a fixed
                // message.
                ToastUtils.shortToast(response ?: "提现申请已提交")
                // REFRESH_USER_INFO is sent only after a success, so a failed application triggers
                // no reload.
                sendMessage(Constants.REFRESH_USER_INFO)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }

            override fun onFinish() {
                mContext?.loadingWindow?.dismiss()
            }
        })
    }
}
