/*
 * Pairs a view that receives a goods list, an error message and a page id with a presenter that
 * loads one page of goods from an id, a page number, a page id, a dispose type and jump details.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.GoodsDataBean

interface HomeNewGoodsListContract {
    interface HomeNewGoodsListView : BaseView<Any> {
        /**
         * The parameter is java.util.ArrayList, not a read-only List, so callers must pass that
         * exact mutable type.
         */
        fun setGoodsList(goodsList: java.util.ArrayList<GoodsDataBean>)
        fun onError(msg: String)
        /**
         * pageId is a String, like the pageId parameter of getHomeGoodsList, so the view can keep
         * it and pass it into the next request.
         */
        fun setPageId(pageId: String)

    }

    abstract class AbstractHomeNewGoodsListPresenter(context: BaseActivity) :
        BasePresenter<HomeNewGoodsListView>(context) {
        abstract fun getHomeGoodsList(id: Int, page: Int, pageId: String, disposeType: Int,jumpType:String,jumpData:String)

    }
}
