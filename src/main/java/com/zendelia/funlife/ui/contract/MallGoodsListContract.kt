/*
 * Pairs a goods-list view, which can also take a category, an empty category header and an empty
 * view, with a presenter that loads goods pages and subcategories.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean

class MallGoodsListContract {

    interface MallGoodsListView : BaseView<Any> {
        fun setGoodsList(goodsList: List<GoodsDataBean>)
        fun setCategory(category: CategoryDataBean.DataBean)
        fun addEmptyCategoryHead()
        fun setEmptyView()
    }

    abstract class MallGoodsListPresenter(context: BaseActivity?) :
            BasePresenter<MallGoodsListView>(context) {
        /**
         * Defaults on an abstract function apply to every override, and overrides cannot redeclare
         * them, so getGoodsList(1, 0, 5, 2) sends parentId -1 and level as the empty string.
         */
        abstract fun getGoodsList(
            page: Int,
            sortBy: Int,
            categoryId: Int,
            souse: Int,
            parentId: Int? = -1,
            level: String = ""
        )
        /**
         * Takes the same categoryId and souse as getGoodsList, so both calls can share one
         * category context.
         */
        abstract fun getSubCategory(categoryId: Int, souse: Int)
    }
}
