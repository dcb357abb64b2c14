/*
 * Pairs a main view that shows an update dialog with a presenter whose three request methods take
 * no input; only requestUpdateInfo has a matching view callback.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.UpdateInfoBean

interface MainContract {
    interface MainView : BaseView<Any> {
        fun showUpdateDialog(versionData: UpdateInfoBean)
    }

    abstract class AbstractMainPresenter(context: BaseActivity?) :
            BasePresenter<MainView>(context) {
        /**
         * UpdateInfoBean is the only payload the view accepts, so the other two requests have no
         * result path declared here.
         */
        abstract fun requestUpdateInfo()
        abstract fun requestOCPA()
        abstract fun requestSetAlias()
    }
}
