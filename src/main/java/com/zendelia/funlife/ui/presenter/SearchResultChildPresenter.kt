package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchResultChildContract
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import kotlinx.coroutines.launch

/**
 * Search results of one shop (mallId 1001 Taobao, 1002 JD, 1003 PDD), page by page, and the
 * "guess you like" goods shown when results are empty or run out.
 */
class SearchResultChildPresenter(context: BaseActivity) :
    SearchResultChildContract.AbstractSearchResultChildPresenter(context) {

    /**
     * Every search sends this as mallId, so setMallId has to come before the first search.
     */
    private var mallId = MallId.TAOBAO
    /**
     * The search page and the guess-you-like page are counted apart; each request moves only its
     * own counter.
     */
    private var page = 1
    private var guestPage = 1

    /** Whether the last goods request was a first page (replace the list) or a next page. */
    var isRefresh = true

    fun setMallId(mallId: Int) {
        this.mallId = mallId
    }

    /**
     * A search (isSearch: a new keyword or sort) or a pull-to-refresh asks for the first page,
     * isMore for the next one of the same query.
     */
    override fun requestSearchGoods(strSearch: String, sortType: Int, isSearch: Boolean, isMore: Boolean) {
        isRefresh = !isMore
        // Example: page 2 with isMore asks for 3, and page becomes 3 only when that reply
        // succeeds. isSearch does not change the number.
        val number = if (isMore) page + 1 else 1
        val map = ArrayMap<String, Any>()
        map["keyword"] = strSearch
        map["mallId"] = mallId
        map["sortType"] = sortType
        map["pageNumber"] = number
        map["pageSize"] = PAGE_SIZE
        RequestAgent.getRetrofit().create(UrlPath.Search::class.java).searchGoods(map)
            .enqueue(object : MyCallBack<MutableList<GoodsDataBean>>() {
                override fun onSuccess(response: MutableList<GoodsDataBean>?) {
                    page = number
                    mView?.resetListData(response ?: mutableListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // Any failed search, first page or next, calls setEmptyView.
                    mView?.setEmptyView()
                }
            })
    }

    override fun requestGuestGoods(refresh: Boolean) {
        val number = if (refresh) 1 else guestPage + 1
        val map = ArrayMap<String, Any?>()
        map["pageNumber"] = number
        map["pageSize"] = PAGE_SIZE
        // With no activity there is no lifecycleScope and nothing is requested. The coroutine is
        // cancelled along with the activity's lifecycle.
        val activity = mContext ?: return
        activity.lifecycleScope.launch {
            try {
                val response = NetworkService.taskService.getGuestGoods(map)
                // Only code 0 counts. Any other code, or an exception, changes neither guestPage
                // nor the list.
                if (response.code == 0) {
                    guestPage = number
                    mView?.resetGuestGoods(refresh, response.data ?: mutableListOf())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Opens the goods detail page. */
    fun jumpToGoodsDetailActivity(bean: GoodsDataBean?) {
        // A null bean opens nothing.
        if (bean == null) return
        JumpUtils.start(mContext, bean)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
