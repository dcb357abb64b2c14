/*
 * Fetches the FAQ list on each call. Any success, even a null body, replaces the view's list, with
 * null turned into an empty list.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.QuestionsContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * The FAQ list; a failure shows the server's message and leaves the list as it is.
 */
class QuestionsPresenter(context: BaseActivity?) : QuestionsContract.AbstractQuestionsPresenter(context) {

    override fun requestQuestionList() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getQuestionList()
            .enqueue(object : MyCallBack<List<QuestionsDataBean>>() {
                override fun onSuccess(response: List<QuestionsDataBean>?) {
                    mView?.resetQuestionList(response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // The view gets no call on failure, so it keeps whatever list it already
                    // shows; message may be null here.
                    message.showToast()
                }
            })
    }
}
