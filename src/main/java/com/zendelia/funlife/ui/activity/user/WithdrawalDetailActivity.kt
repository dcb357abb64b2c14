/*
 * Requests one withdrawal's details by the withdrawId extra through WithdrawalDetailPresenter. In
 * resetDetail it writes the amount, account and fee lines and fills the list of steps. The adapter
 * is attached in initData, before the request, so the steps can be shown whenever the presenter
 * answers.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalProcessAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.ui.contract.WithdrawalDetailContract
import com.zendelia.funlife.ui.presenter.WithdrawalDetailPresenter

/** 提现详情: the sums of one rebate withdrawal ("withdrawId") and the steps it went through. */
class WithdrawalDetailActivity : BaseMvpActivity<WithdrawalDetailContract.WithdrawalDetailView, WithdrawalDetailPresenter>(),
    WithdrawalDetailContract.WithdrawalDetailView {

    private val processAdapter by lazy { WithdrawalProcessAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal_detail

    override fun createPresenter(): WithdrawalDetailPresenter = WithdrawalDetailPresenter(this)

    override fun initData() {
        setMyTitle("提现详情")
        findViewById<RecyclerView>(R.id.rv_process).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_process).adapter = processAdapter
        // A missing extra is sent as an empty id; the screen is not closed.
        mPresenter.requestWithdrawDetail(intent.getStringExtra("withdrawId") ?: "")
    }

    override fun initListener() {
        backActivity()
    }

    override fun resetDetail(detailData: WithdrawDetialDataBean) {
        findViewById<TextView>(R.id.tv_withdraw_amount).text = String.format("¥ %s", detailData.withdrawAmount)
        // The line reads as the withdrawal type, then a full-width colon, then the account number.
        findViewById<TextView>(R.id.tv_withdraw_account).text = String.format("%s：%s", detailData.withDrawType, detailData.withdrawAccountNo)
        // Both fee placeholders come from withdrawMoney; when it is null, each %s prints the text
        // null.
        findViewById<TextView>(R.id.tv_withdraw_fee).text =
            String.format("手续费 ¥ %s，实际到账 ¥ %s", detailData.withdrawMoney?.withdrawFee, detailData.withdrawMoney?.actualAmount)
        // A null step list replaces the adapter's rows with an empty list instead of keeping old
        // ones.
        processAdapter.setNewData(detailData.withdrawProcessList ?: mutableListOf())
    }
}
