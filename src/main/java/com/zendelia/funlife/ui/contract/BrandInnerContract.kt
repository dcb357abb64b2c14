/*
 * Binds a view that receives a list of BrandGoodsListBean, or a bare error signal, to a presenter
 * that pages by saId and categoryId.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BrandGoodsListBean

class BrandInnerContract {
    interface BrandInnerView : BaseView<Any> {
        /**
         * The list is nullable, so the view has to handle null as well as an empty list.
         */
        fun setBrandListShow(listBean: List<BrandGoodsListBean>?)
        fun setListError()
    }
    abstract class AbstractBrandInnerPresenter(context: BaseActivity?): BasePresenter<BrandInnerView>(context){
        abstract fun requestBrandList( saId: Int,categoryId: Int, page: Int)
    }
}
