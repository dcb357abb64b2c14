/*
 * Pairs a presenter that requests matching goods or guest goods with a view that receives
 * GoodsDataBean lists or shows an empty state.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoodsDataBean

interface SearchResultChildContract {

    abstract class AbstractSearchResultChildPresenter(context: BaseActivity) : BasePresenter<SearchResultChildContract.SearchResultChildView>(context) {

        abstract fun requestSearchGoods(strSearch: String, sortType: Int, isSearch: Boolean, isMore: Boolean)
        abstract fun requestGuestGoods(refresh: Boolean)

    }

    interface SearchResultChildView : BaseView<Any> {

        fun resetListData(beanList: MutableList<GoodsDataBean>)
        fun setEmptyView()

        /**
         * Takes the same refresh flag as requestGuestGoods, so the view gets that flag along with
         * the list.
         */
        fun resetGuestGoods(refresh: Boolean, beanList: MutableList<GoodsDataBean>)
    }

}
