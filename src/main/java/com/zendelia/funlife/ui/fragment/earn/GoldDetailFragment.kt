/*
 * Shows a paged list of gold detail records and follows the same page-counter flow as the
 * conversion log. Refresh, error retry and refreshDetailList restart at page 1, results arrive in
 * setGoldDetailData, and failures arrive in onGoldFailed. Load-more is switched off right after
 * its listener is set, so only a refresh or a retry asks for data again. initData attaches a fixed
 * footer to the adapter once, and it must run before results arrive, since mAdapter is lateinit.
 */
package com.zendelia.funlife.ui.fragment.earn

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.GoldDetailAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.ui.contract.GoldDetailContract
import com.zendelia.funlife.ui.presenter.GoldGetDetailPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast

class GoldDetailFragment :
        BaseMvpFragmentV2<GoldDetailContract.GoldConvertView, GoldGetDetailPresenter>(),
        GoldDetailContract.GoldConvertView {
    private lateinit var mAdapter: GoldDetailAdapter
    /**
     * Stays at 1 while load-more is disabled, so every result is handled as a first page.
     */
    private var page = 1
    override fun getLayoutResId(): Int = R.layout.layout_base_list_small

    override fun createPresenter(): GoldGetDetailPresenter {
        return GoldGetDetailPresenter(mActivity)
    }

    override fun lazyLoad() {

        requireView().findViewById<StatusView>(R.id.multiView)?.showLoadingView()
        mPresenter?.getGoldDetail(page)
    }

    override fun initView() {
        // Each setup step writes a log line naming itself.
        LogUtils.e("initView")
        requireView().findViewById<StatusView>(R.id.multiView)?.setErrorView(R.layout.layout_error_small)
        requireView().findViewById<StatusView>(R.id.multiView)?.config(StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    page = 1
                    lazyLoad()
                }
                .build())
    }

    override fun initData() {
        LogUtils.e("initData")
        mAdapter = GoldDetailAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        // The footer is inflated with no parent, so the layout_ attributes on its root view are
        // not applied.
        mAdapter.setFooterView(layoutInflater.inflate(R.layout.layout_gold_no_more, null))
    }

    override fun initListener() {
        LogUtils.e("initListener")
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener {
                page = 1
                mPresenter?.getGoldDetail(page)
            }
            setOnLoadMoreListener {
                page++
                mPresenter?.getGoldDetail(page)
            }
            // Turned off after the listener is attached, so the page++ branch above is not reached
            // while this setting holds.
            setEnableLoadMore(false)
        }
    }

    /**
     * Null data becomes an empty list, and the first-page flag is normally true because page stays
     * at 1.
     */
    override fun setGoldDetailData(data: List<GoldDetailListBean>?) {
        handleSuccessResult(
                page == 1, mAdapter,
                requireView().findViewById(R.id.refreshLayout),
                data ?: arrayListOf(),
                requireView().findViewById(R.id.multiView)
        )
    }


    override fun onGoldFailed(message: String) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // With load-more disabled, a failure normally lands here and shows the error view, while
        // the toast branch needs a page above 1.
        if (page == 1) {
            requireView().findViewById<StatusView>(R.id.multiView)?.showErrorView()
        } else {
            showToast(message)
        }


    }

    fun refreshDetailList() {
        // If isLoad() is false, the call does nothing and page keeps its value.
        if (isLoad()) {
            page = 1
            mPresenter?.getGoldDetail(page)
        }
    }

}
