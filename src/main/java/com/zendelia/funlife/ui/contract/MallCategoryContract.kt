/*
 * Pairs a view that receives a list of MallCategoryBean or a bare failure signal with a presenter
 * whose single load method takes no input.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.mall.MallCategoryBean

interface MallCategoryContract {
    interface MallCategoryView : BaseView<Any> {
        fun setCategoryData(categoryList: List<MallCategoryBean>)
        fun getCategoryFailed()
    }

    abstract class AbstractMallCategoryPresenter(context: BaseActivity?) :
            BasePresenter<MallCategoryView>(context) {
        abstract fun requestMallCategory()
    }
}
