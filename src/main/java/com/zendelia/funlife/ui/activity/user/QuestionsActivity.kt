/*
 * Shows the question list from QuestionsPresenter in a RecyclerView. The request starts in
 * initData, and the presenter hands the result to resetQuestionList, which replaces the adapter's
 * data. A child click flips the item's isFold flag and redraws only that row.
 */
package com.zendelia.funlife.ui.activity.user

import androidx.recyclerview.widget.RecyclerView

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.QuestionsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.ui.contract.QuestionsContract
import com.zendelia.funlife.ui.presenter.QuestionsPresenter

/**
 * Common questions: a tap on a question folds or unfolds its answer.
 */
class QuestionsActivity : BaseMvpActivity<QuestionsContract.QuestionsView, QuestionsPresenter>(),
    QuestionsContract.QuestionsView {

    /**
     * The adapter starts empty so the list can be attached before the data arrives.
     */
    private val adapter = QuestionsAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_questions

    override fun createPresenter(): QuestionsPresenter = QuestionsPresenter(this)

    override fun initData() {
        setMyTitle(getString(R.string.setting_questions))
        findViewById<RecyclerView>(R.id.rv_questions).adapter = adapter
        mPresenter.requestQuestionList()
    }

    override fun initListener() {
        backActivity()
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            // The fold state is kept on the data bean, so it stays with its question while the
            // list scrolls, until new data replaces the list.
            item.isFold = !item.isFold
            adapter.notifyItemChanged(position)
        }
    }

    override fun resetQuestionList(questionList: List<QuestionsDataBean>) {
        adapter.setNewData(questionList)
    }
}
