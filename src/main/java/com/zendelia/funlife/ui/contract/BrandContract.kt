/*
 * Pairs a view that receives a list of CategoryBean with an abstract presenter typed to that view;
 * requestBrandCategory takes no input, so its result reaches the view only through
 * setCategoryShow.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.mall.CategoryBean

class BrandContract {
    interface BrandView : BaseView<Any> {
        fun setCategoryShow(data: List<CategoryBean>)
    }
    abstract class AbstractBrandPresenter(context: BaseActivity?): BasePresenter<BrandView>(context) {
        abstract fun requestBrandCategory()
    }
}
