/*
 * Pairs a login view with a presenter that first requests an SMS code for a mobile number and then
 * logs in with a phone number and that code.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.LoginDataBean

interface LoginContract {
    interface LoginView : BaseView<Any> {
        /**
         * data is nullable, so a success callback may come without a DataBean.
         */
        fun loginSuccess(data: LoginDataBean.DataBean?)
        fun cleanCode()
    }

    abstract class AbstractLoginPresenter(context: BaseActivity?) :
            BasePresenter<LoginView>(context) {
        abstract fun requestSmsCode(mobileNo: String)
        abstract fun requestLogin(phone: String, code: String)
    }
}
