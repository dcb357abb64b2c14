/*
 * Pairs the mall tab's view with its presenter: the presenter, built with a BaseActivity, drives a
 * MallView that is handed the mall list and the operate popup to show.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo

/**
 * The mall tab: its list of malls and the tab's operate popups.
 */
interface MallContract {
    interface MallView : BaseView<Any> {
        /**
         * The list is nullable, so an implementing view has to handle a null list.
         */
        fun resetMallList(mallList: ArrayList<MallDataBean.DataBean>?)
        fun showOperateDialog(buyDialog: String?, response: AppDialogBean?)
    }

    abstract class AbstractMallPresenter(context: BaseActivity?) : BasePresenter<MallView>(context) {
        abstract fun requestOperateDialog(cache: PopupNewVo?)
    }
}
