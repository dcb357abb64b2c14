/*
 * Pairs a view that receives a list of QuestionsDataBean with a presenter whose one request method
 * takes no input; no failure callback is declared.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.QuestionsDataBean

interface QuestionsContract {
    interface QuestionsView : BaseView<Any> {
        fun resetQuestionList(questionList: List<QuestionsDataBean>)
    }

    abstract class AbstractQuestionsPresenter(context: BaseActivity?) :
            BasePresenter<QuestionsView>(context) {
        abstract fun requestQuestionList()
    }
}
