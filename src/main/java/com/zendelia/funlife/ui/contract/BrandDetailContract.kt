/*
 * Binds a view that receives one BrandGoodsListBean or a bare error signal to a presenter that
 * loads by id and page.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BrandGoodsListBean

class BrandDetailContract {
    interface BrandDetailView: BaseView<Any> {
        fun setBrandDetailShow(response: BrandGoodsListBean )
        fun setListError()
    }
    abstract class AbstractBrandDetailPresenter(context: BaseActivity?): BasePresenter<BrandDetailView>(context){
        /**
         * bid is nullable, so an implementation has to choose what to send when no id is given.
         */
        abstract fun requestBrandDetail(bid: Int?, page: Int)
    }
}
