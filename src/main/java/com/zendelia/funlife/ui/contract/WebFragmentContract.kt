/*
 * Declares a web fragment presenter that adds no methods to BasePresenter, and a view that shows
 * an operate dialog for a key and an AppDialogBean.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.home.AppDialogBean

interface WebFragmentContract {

    abstract class AbstractWebFragmentPresenter(context: BaseActivity) : BasePresenter<WebFragmentContract.WebFragmentView>(context)

    interface WebFragmentView : BaseView<Any> {

        fun showOperateDialog(key:String,popup:AppDialogBean)

    }

}
