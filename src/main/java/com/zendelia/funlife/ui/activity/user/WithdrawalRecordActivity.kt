/*
 * Pages through withdrawal records from WithdrawalRecordPresenter, using the speed list or the
 * rebate list according to the withdrawalType extra. load sets page and loading before it asks the
 * presenter. resetListData then clears loading, works out hasMore from the page size, and passes
 * the rows to handleSuccessResult along with whether this is page 1. Scrolling to the bottom asks
 * for the next page.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalRecordAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.ui.contract.WithdrawalRecordContract
import com.zendelia.funlife.ui.presenter.WithdrawalRecordPresenter
import com.zendelia.funlife.utils.handleSuccessResult

/**
 * 提现记录: "withdrawalType" 0 lists rebate withdrawals (a tap opens the steps), 1 speed ones.
 */
class WithdrawalRecordActivity : BaseMvpActivity<WithdrawalRecordContract.WithdrawalRecordView, WithdrawalRecordPresenter>(),
    WithdrawalRecordContract.WithdrawalRecordView {

    private var withdrawalType = 0
    /**
     * The page last requested. resetListData reads it to tell a first page from a later one, so
     * load must set it before the request goes out.
     */
    private var page = 1
    private var hasMore = true
    /**
     * Blocks a second request while one page is still loading, since scroll events keep firing at
     * the bottom of the list.
     */
    private var loading = false
    private val listAdapter by lazy { WithdrawalRecordAdapter(this, mutableListOf()) }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal_record

    override fun createPresenter(): WithdrawalRecordPresenter = WithdrawalRecordPresenter(this)

    override fun initData() {
        withdrawalType = intent.getIntExtra("withdrawalType", 0)
        setMyTitle(if (withdrawalType == 1) "极速提现记录" else "返利提现记录")
        findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_record).adapter = listAdapter
        load(1)
    }

    override fun initListener() {
        backActivity()
        // The next page loads when the list is scrolled to its end, until a page comes back short.
        findViewById<RecyclerView>(R.id.rv_record).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once there is no more room downward. For
                // example, with page 2 loaded and full, this asks for page 3.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) load(page + 1)
            }
        })
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            // Only records with status -1 open the detail screen; a tap on any other record does
            // nothing.
            if (item.status == -1) {
                startActivity(Intent(this, WithdrawalDetailActivity::class.java).putExtra("withdrawId", item.withdrawId.toString()))
            }
        }
    }

    private fun load(page: Int) {
        this.page = page
        loading = true
        if (withdrawalType == 1) mPresenter.requestSpeedRecordList(page) else mPresenter.requestRecordList(page)
    }

    override fun resetListData(data: List<WithdrawalRecordDataBean>) {
        loading = false
        // A page shorter than PAGE_SIZE is taken as the last. If PAGE_SIZE were 10, a page of 7
        // rows would stop further loads, while a full last page would lead to one more request.
        hasMore = data.size >= WithdrawalRecordPresenter.PAGE_SIZE
        // page == 1 tells the helper whether these rows start a fresh list or follow earlier
        // pages.
        handleSuccessResult(page == 1, listAdapter, null, data, null)
    }
}
