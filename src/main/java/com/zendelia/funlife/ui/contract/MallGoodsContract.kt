/*
 * Pairs a view that receives child-category tabs, or a bare error, with a presenter that loads
 * tabs for a given souse value.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.CategoryDataBean

class MallGoodsContract {

    interface MallGoodsView : BaseView<Any> {
        /**
         * Tabs are ChildrenBean items nested two levels inside CategoryDataBean.
         */
        fun setTabs(categoryDataBean: List<CategoryDataBean.DataBean.ChildrenBean>)
        fun tabsErr()
    }

     abstract class MallGoodsPresenter(context: BaseActivity?) :
            BasePresenter<MallGoodsView>(context) {
         abstract fun getTabs(souse: Int)
     }
}
