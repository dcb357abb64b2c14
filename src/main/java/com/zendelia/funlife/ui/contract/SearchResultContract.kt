/*
 * Pairs a presenter that requests word suggestions for a typed string with a view that either
 * shows them with the original words or hides the list.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView

interface SearchResultContract {

    abstract class AbstractSearchResultPresenter(context: BaseActivity) : BasePresenter<SearchResultContract.SearchResultView>(context) {

        abstract fun requestWords(words: String)

    }

    interface SearchResultView : BaseView<Any> {

        fun resetWordsList(words: String, beanList: List<String>)
        fun hideWordsList()
    }

}
