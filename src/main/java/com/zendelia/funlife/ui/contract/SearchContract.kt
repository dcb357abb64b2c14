/*
 * Pairs a search view, fed history, hot items, word suggestions and banners, with a presenter that
 * loads or deletes history, loads hot searches and fetches suggestions for typed words.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import java.util.ArrayList

interface SearchContract {
    interface SearchView : BaseView<Any> {
        fun resetHistoryList(historys: List<SearchHistoryDataBean>)
        /**
         * Takes java.util.ArrayList through the import, so callers must pass that mutable type.
         */
        fun resetHotList(hotList: ArrayList<BannerDataBean.DataBean>)
        /**
         * The typed words come back with the suggestions, so the view can tell which input a
         * result belongs to.
         */
        fun resetWordsList(words: String, wordsList: List<String>)
        fun hideWordsList()
        fun setBanner(bannerData: List<BannerDataBean.DataBean>)
    }

    abstract class AbstractSearchPresenter(context: BaseActivity?) :
            BasePresenter<SearchView>(context) {
        abstract fun requestSearchHistory()
        abstract fun deleteSearchHistory()
        abstract fun requestHotSearchList()
        /**
         * Suggestion results arrive through resetWordsList; hideWordsList is the other callback
         * for the suggestion list.
         */
        abstract fun requestWords(words: String)
     }
}
