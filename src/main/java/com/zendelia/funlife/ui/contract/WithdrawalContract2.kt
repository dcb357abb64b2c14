/*
 * Declares a withdrawal presenter that requests user info, binds an account by real name and
 * account number, and fetches float and operate dialog data. Each request has a matching setter on
 * the view.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow

interface WithdrawalContract2 {

    abstract class AbstractWithdrawalPresenter2(context: BaseActivity) : BasePresenter<WithdrawalContract2.WithdrawalView2>(context) {

        /**
         * loadingWindow defaults to null, so callers may request user info without one, whereas
         * requestBindAccount requires a window.
         */
        abstract fun requestUserInfo(loadingWindow: LoadingWindow?=null)

        abstract fun requestBindAccount(realName:String,accountNo:String,loadingWindow: LoadingWindow)

        abstract fun requestFloatDialog()

        abstract fun getOperateDialog(ruleId:String)

    }

    interface WithdrawalView2 : BaseView<Any> {

        fun resetUserInfo(data: UserDataBean?)

        fun setFloatDialogData(floatDialogData: BannerDataBean.DataBean?)

        fun setOperateDialogData(operateDataBean: OperateDataBean.DataBean?)

    }

}
