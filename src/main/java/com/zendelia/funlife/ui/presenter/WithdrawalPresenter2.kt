/*
 * initData fires three independent requests: user info, the floating banner and the operation
 * popup at position "withdraw". Each one answers into its own view setter, in whatever order the
 * responses arrive. Binding an account chains into a user info reload and passes the loading
 * window along, so the window closes only when that reload ends. Banner and popup failures pass
 * null to the view instead of toasting.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WithdrawalContract2
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * The withdrawal screen: the user's balance and Alipay account, binding an account, the floating
 * banner and the page's operation popup.
 */
class WithdrawalPresenter2(context: BaseActivity) : WithdrawalContract2.AbstractWithdrawalPresenter2(context) {

    /**
     * A getter, so each access creates a new Withdraw service.
     */
    private val withdraw get() = RequestAgent.getRetrofit().create(UrlPath.Withdraw::class.java)

    override fun initData() {
        // No loading window is passed here, so nothing is dismissed when this call ends.
        requestUserInfo()
        requestFloatDialog()
        getOperateDialog(OPERATE_POSITION)
    }

    override fun requestUserInfo(loadingWindow: LoadingWindow?) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getUserInfo()
            .enqueue(object : MyCallBack<UserDataBean>() {
                override fun onSuccess(response: UserDataBean?) {
                    mView?.resetUserInfo(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }

                // The window is closed in onFinish, not in onSuccess or onFail; a null window
                // makes this do nothing.
                override fun onFinish() {
                    loadingWindow?.dismiss()
                }
            })
    }

    /** A bound account reaches the fragments through a fresh user info. */
    override fun requestBindAccount(realName: String, accountNo: String, loadingWindow: LoadingWindow) {
        val map = ArrayMap<String, String>()
        map["realName"] = realName
        map["accountNo"] = accountNo
        withdraw.bindAccount(map).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // The window stays open here; the chained requestUserInfo closes it after the
                // reload.
                ToastUtils.shortToast("绑定成功")
                requestUserInfo(loadingWindow)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // No reload follows a failure, so the window must be closed here.
                loadingWindow.dismiss()
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun requestFloatDialog() {
        withdraw.getFloat().enqueue(object : MyCallBack<BannerDataBean.DataBean>() {
            override fun onSuccess(response: BannerDataBean.DataBean?) {
                mView?.setFloatDialogData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // A failure sends null, the same value a success without a body would send.
                mView?.setFloatDialogData(null)
            }
        })
    }

    override fun getOperateDialog(ruleId: String) {
        val map = ArrayMap<String, String>()
        map["positionCode"] = ruleId
        withdraw.getOperateDialog(map).enqueue(object : MyCallBack<OperateDataBean.DataBean>() {
            override fun onSuccess(response: OperateDataBean.DataBean?) {
                mView?.setOperateDialogData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.setOperateDialogData(null)
            }
        })
    }

    companion object {
        /**
         * The positionCode that initData sends for this screen's operation popup.
         */
        const val OPERATE_POSITION = "withdraw"
    }
}
