/*
 * Shows a paged list of gold conversion records. It asks the presenter for a page number, and the
 * answer comes back through setConvertData on success or onConvertFailed on failure. Both
 * callbacks share the page counter and use it to tell a first page from a later one.
 * Pull-to-refresh, error retry and refreshConvertList reset the counter to 1, and load-more raises
 * it. initData must run before setConvertData because mAdapter is lateinit.
 */
package com.zendelia.funlife.ui.fragment.earn

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.GoldConvertLogAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.ui.contract.GoldConvertLogContract
import com.zendelia.funlife.ui.presenter.GoldConvertLogPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast

class GoldConvertLogFragment :
        BaseMvpFragmentV2<GoldConvertLogContract.GoldConvertView, GoldConvertLogPresenter>(),
        GoldConvertLogContract.GoldConvertView {
    private lateinit var mAdapter: GoldConvertLogAdapter
    /**
     * The page currently requested; only the value 1 counts as a first-page result in both
     * callbacks.
     */
    private var page = 1
    override fun createPresenter(): GoldConvertLogPresenter {
        return GoldConvertLogPresenter(mActivity)
    }


    override fun getLayoutResId(): Int = R.layout.layout_base_list_small

    override fun lazyLoad() {
        requireView().findViewById<StatusView>(R.id.multiView)?.showLoadingView()
        mPresenter?.getConvertLog(page)
    }

    override fun initView() {
        requireView().findViewById<StatusView>(R.id.multiView)?.setErrorView(R.layout.layout_error_small)
        requireView().findViewById<StatusView>(R.id.multiView)?.config(StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // The error view only appears after a page-1 failure, so retry starts again
                    // from page 1 and shows the loading view first.
                    page = 1
                    lazyLoad()
                }
                .build())
    }

    override fun initData() {
        mAdapter = GoldConvertLogAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener {
                page = 1
                mPresenter?.getConvertLog(page)
            }
            setOnLoadMoreListener {
                // The counter is raised before the request and is not lowered on failure, so a
                // failed load of page 2 leaves page at 2.
                page++
                mPresenter?.getConvertLog(page)
            }
        }
    }

    /**
     * Null data becomes an empty list, and page == 1 is passed as the first-page flag.
     */
    override fun setConvertData(data: List<GoldConvertLogBean>?) {
        handleSuccessResult(
                page == 1, mAdapter,
                requireView().findViewById(R.id.refreshLayout),
                data ?: arrayListOf(),
                requireView().findViewById(R.id.multiView)
        )
    }

    override fun onConvertFailed(message: String) {
        // Both refresh and load-more indicators are stopped whichever request failed.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // A first-page failure replaces the list with the error view; a later page keeps the rows
        // already shown and only toasts the message.
        if (page == 1) {
            requireView().findViewById<StatusView>(R.id.multiView)?.showErrorView()
        } else {
            showToast(message)
        }


    }

    fun refreshConvertList() {
        // If isLoad() is false, nothing is requested and page keeps its value.
        if (isLoad()) {
            page = 1
            mPresenter?.getConvertLog(page)
        }
    }

}
