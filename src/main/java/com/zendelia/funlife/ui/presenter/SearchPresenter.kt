/*
 * Search history lives only in the local cache under HISTORY_KEY, read and written through
 * getCacheListData and saveCacheData. The server supplies hot words, as-you-type suggestions and
 * the banner. addSearchHistory stores the word without telling the view, so requestSearchHistory
 * must be called to show the change, while deleteSearchHistory refreshes the view itself. Failed
 * hot-word and banner requests are silent, and failed suggestions hide the suggestion list.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData

/**
 * The search page: history kept on the device, hot words, suggestions and the banner from the
 * server.
 */
class SearchPresenter(context: BaseActivity?) : SearchContract.AbstractSearchPresenter(context) {

    private val search get() = RequestAgent.getRetrofit().create(UrlPath.Search::class.java)

    override fun requestSearchHistory() {
        mView?.resetHistoryList(getCacheListData(HISTORY_KEY, SearchHistoryDataBean::class.java))
    }

    /**
     * Puts the word first in the history; an earlier search of the same word moves up rather
     * than showing twice.
     */
    fun addSearchHistory(words: String) {
        val list = getCacheListData<SearchHistoryDataBean>(HISTORY_KEY, SearchHistoryDataBean::class.java)
        // Matching is an exact string comparison on searchName. For example, history [a, b, c]
        // plus b becomes [b, a, c].
        list.removeAll { it.searchName == words }
        // Nothing here caps the list's length; each new word adds one entry at the front.
        list.add(0, SearchHistoryDataBean(words))
        saveCacheData(HISTORY_KEY, list)
    }

    override fun deleteSearchHistory() {
        // Clearing saves an empty list under the key, then reloads it so the view shows the empty
        // history.
        saveCacheData(HISTORY_KEY, listOf<SearchHistoryDataBean>())
        requestSearchHistory()
    }

    override fun requestHotSearchList() {
        search.getHotWords().enqueue(object : MyCallBack<ArrayList<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: ArrayList<BannerDataBean.DataBean>?) {
                mView?.resetHotList(response ?: arrayListOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun requestWords(words: String) {
        search.getWords(words).enqueue(object : MyCallBack<List<String>>() {
            override fun onSuccess(response: List<String>?) {
                // The typed word goes back with its suggestions, letting the view pair each reply
                // with its query.
                mView?.resetWordsList(words, response ?: listOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.hideWordsList()
            }
        })
    }

    fun requestBanner() {
        search.getBanner(BANNER_CODE).enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                mView?.setBanner(response ?: listOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    companion object {
        const val HISTORY_KEY = "search_history"
        const val BANNER_CODE = "search_banner"
    }
}
