/*
 * Fetches one withdrawal's detail by id from the Withdraw service and hands it to the view's
 * resetDetail; a failure only toasts the server's message.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WithdrawalDetailContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/** One rebate withdrawal: its sums and the steps it went through. */
class WithdrawalDetailPresenter(context: BaseActivity) : WithdrawalDetailContract.AbstractWithdrawalDetailPresenter(context) {

    override fun requestWithdrawDetail(withdrawId: String) {
        RequestAgent.getRetrofit().create(UrlPath.Withdraw::class.java).getWithdrawDetail(withdrawId)
            .enqueue(object : MyCallBack<WithdrawDetialDataBean>() {
                override fun onSuccess(response: WithdrawDetialDataBean?) {
                    // A null body is dropped, so the view keeps whatever it showed before.
                    response?.let { mView?.resetDetail(it) }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
    }
}
