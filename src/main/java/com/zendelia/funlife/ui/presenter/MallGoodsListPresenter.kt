/*
 * Builds the paged, sorted goods query for one category and separately fetches that category's
 * sub-categories, each call on a service created from the shared Retrofit. Results reach the view
 * asynchronously. Page 1 decides between the empty view and the list, so a blank first page is
 * reported differently from a later page that brings nothing.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallGoodsListContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The goods of a mall category, sorted and by page, and the category's sub-categories.
 */
class MallGoodsListPresenter(context: BaseActivity?) : MallGoodsListContract.MallGoodsListPresenter(context) {

    /**
     * A getter, so every access calls create again instead of keeping one service instance.
     */
    private val mall get() = RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java)

    override fun getGoodsList(page: Int, sortBy: Int, categoryId: Int, souse: Int, parentId: Int?, level: String) {
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = PAGE_SIZE
        map["sortBy"] = sortBy
        map["categoryId"] = categoryId
        map["souse"] = souse
        // A null parentId is sent as -1, so the key is never left out of the query.
        map["parentId"] = parentId ?: -1
        map["level"] = level
        mall.getCategoryGoods(map).enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onSuccess(response: List<GoodsDataBean>?) {
                // The first page with no goods shows the empty view.
                if (page == 1 && response.isNullOrEmpty()) mView?.setEmptyView()
                else mView?.setGoodsList(response ?: arrayListOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // A failed first page shows the empty view; a failed later page gets an empty list
                // instead, leaving the goods already loaded to the view.
                if (page == 1) mView?.setEmptyView() else mView?.setGoodsList(arrayListOf())
            }
        })
    }

    override fun getSubCategory(categoryId: Int, souse: Int) {
        mall.getSubCategory(categoryId, souse).enqueue(object : MyCallBack<CategoryDataBean.DataBean>() {
            override fun onSuccess(response: CategoryDataBean.DataBean?) {
                // A null body, or one whose children are null or empty, puts the empty category
                // header in place, the same as a failed call.
                if (response == null || response.children.isNullOrEmpty()) mView?.addEmptyCategoryHead()
                else mView?.setCategory(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.addEmptyCategoryHead()
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
