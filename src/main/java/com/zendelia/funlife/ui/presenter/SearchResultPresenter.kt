/*
 * Fetches suggestions for the word typed into the result page's search box and passes the word
 * back with them. A null body becomes an empty list.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchResultContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * Suggestions for the search box of the result page.
 */
class SearchResultPresenter(context: BaseActivity) : SearchResultContract.AbstractSearchResultPresenter(context) {

    override fun requestWords(words: String) {
        RequestAgent.getRetrofit().create(UrlPath.Search::class.java).getWords(words)
            .enqueue(object : MyCallBack<List<String>>() {
                override fun onSuccess(response: List<String>?) {
                    mView?.resetWordsList(words, response ?: listOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // An empty success still calls resetWordsList; only a failed call hides the
                    // list.
                    mView?.hideWordsList()
                }
            })
    }
}
