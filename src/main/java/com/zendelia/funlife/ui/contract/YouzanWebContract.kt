/*
 * Declares a presenter that requests a Youzan cookie, and a view that receives either the cookie
 * bean on success or a url string on failure.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.YouzanCookieBean

interface YouzanWebContract {

    abstract class AbstractYouzanPresenter(context: BaseActivity) : BasePresenter<YouzanWebContract.YouzanView>(context) {

        abstract fun requestYouzanCookie()

    }

    interface YouzanView : BaseView<Any> {

        fun getCookieSucceed(cookieBean: YouzanCookieBean)
        fun getCookieFailed(url:String)

    }
}
