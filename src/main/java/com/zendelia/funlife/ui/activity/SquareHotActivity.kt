/*
 * Shows a pull-to-refresh, paged list of square posts and lets the user pay to join a post's
 * goods. The presenter fetches pages and answers through setNewData and setMoreData, which drive
 * the refresh layout and the status view. Tapping an item child stores that row in squareData and
 * asks the presenter for a pay URL with payType. setPayUrl opens the web pay page for a result,
 * and its return makes onActivityResult ask for the pay status of the same goods. A type 4 status
 * opens a dialog whose choice requests a new URL, so squareData and payType carry state across
 * this whole round trip.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.onepay.CurrentGoodsBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.ActivityListBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.contract.SquareHotContract.AbsSquareHotPresenter
import com.zendelia.funlife.ui.contract.SquareHotContract.ISquareHotView
import com.zendelia.funlife.ui.presenter.SquareHotPresenter
import com.zendelia.funlife.ui.widget.dialog.OnePayInterceptDialog
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.getToday2
import com.zendelia.funlife.utils.ext.showToast

/**
 *@description：广场-热门页面
 */
class SquareHotActivity :
    BaseMvpActivity<ISquareHotView, AbsSquareHotPresenter>(),
    ISquareHotView {

    /**
     * Row from the latest tap; setPayUrl and the later status check both read its goodsId, so it
     * ties the pay request to its result check.
     */
    var squareData: SquareHot? = null
    private val binding by ActivityViewBinding(ActivityListBinding::class.java, this)
    /**
     * Lazy, so initData attaches and initListener hooks up the same adapter instance.
     */
    private val adapter by lazy { SquareHotAdapter() }

    override fun createPresenter(): SquareHotPresenter {
        return SquareHotPresenter(this)
    }

    override fun initData() {
        binding.includeBar.btnBack.setOnClickListener {
            finish()
        }
        binding.includeBar.tvTitle.text = "晒单广场"

        //配置refreshLayout
        val refreshLayout = binding.includeList.refreshLayout
        refreshLayout.run {
            setOnRefreshListener {
                // Clears the no-more state set by finishLoadMoreWithNoMoreData in setMoreData, so
                // paging works again after a pull refresh.
                resetNoMoreData()
                mPresenter?.getNewData()
            }
            setOnLoadMoreListener {
                mPresenter?.getMoreData()
            }
        }

        // The empty state gets no retry; error and no-network retries go through initDataList,
        // which shows the loading view before requesting again.
        binding.includeList.multiView.config(
            StatusViewBuilder.Builder().showEmptyRetry(false).showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    initDataList()
                }.showNoNetRetry(true)
                .setOnNoNetRetryClickListener {
                    initDataList()
                }.build()
        )

        binding.includeList.recyclerView.adapter = adapter

        initDataList()

        ClickRecordUtil.postSquareEvent("presetPub")
    }

    override fun initListener() {
        // Rows already flagged as joined ignore the click; otherwise payType is reset to 1, so a
        // type picked earlier in the dialog is not reused.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            squareData = adapter.getItem(position) as SquareHot?
            if (squareData?.flag == true) {
                //已参与
                return@setOnItemChildClickListener
            }
            getLoadingWindow()?.show()
            payType = 1
            mPresenter?.getPayUrl(squareData, payType)
        }
    }

    private fun initDataList() {
        // The loading view stays until setNewData swaps it for the error, empty or content view.
        binding.includeList.multiView.showLoadingView()
        mPresenter?.getNewData()
    }

    /**
     *@description:刷新（下拉刷新）数据
     */
    override fun setNewData(data: ArrayList<SquareHot>?, isSuccess: Boolean) {
        // Runs on every answer, so the pull spinner stops even when the request failed.
        binding.includeList.refreshLayout.finishRefresh()
        if (!isSuccess) {
            binding.includeList.multiView.showErrorView()
        } else {
            if (data.isNullOrEmpty()) {
                binding.includeList.multiView.showEmptyView()
            } else {
                binding.includeList.multiView.showContentView()
            }
        }
        // The adapter gets the returned list in every branch, including failure.
        adapter.setNewData(data)
    }

    /**
     *@description:加载（上拉加载）数据
     */
    override fun setMoreData(data: ArrayList<SquareHot>?, isSuccess: Boolean) {
        if (isSuccess) {
            // A successful but empty page marks the end, and further load-more is blocked until
            // the next refresh calls resetNoMoreData.
            if (data.isNullOrEmpty()) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.includeList.refreshLayout.finishLoadMore()
            }
        } else {
            binding.includeList.refreshLayout.finishLoadMore()
        }
        binding.includeList.refreshLayout.finishLoadMore()
        // A null page is appended as an empty list.
        adapter.addData(data ?: arrayListOf())
    }

    /**
     * Set to 1 on each row tap and to the dialog's choice in checkPayStatus; sent both to the
     * presenter and to the pay page.
     */
    var payType = 1

    /**
     *@description:获取支付地址
     */
    override fun setPayUrl(payBean: PayUrlBean?) {
        loadingWindow?.dismiss()
        // The pay page opens only when type is not 3 and a URL exists; a null payBean or type 3
        // both end in the toast.
        if (payBean?.type != 3 && payBean?.payUrl != null) {
            var bean = CurrentGoodsBean()
            // The goods id falls back to 0 when no row is stored; the issue number comes from
            // getToday2.
            bean.id = squareData?.goodsId ?: 0
            bean.issueNumber = getToday2()

            //拉起支付
            val intent = Intent(this, WebContentActivity::class.java)
            // The pay URL and the goods bean travel as JSON strings in the extras.
            intent.putExtra("onePayUrl", GsonFactory.getSingletonGson().toJson(payBean.payUrl))
            intent.putExtra("URL", UrlPath.ONE_PAY_URL)
            intent.putExtra(
                "goodsItem", GsonFactory.getSingletonGson().toJson(bean)
            )
            intent.putExtra("payType", payType)
            // This screen stays, so it can ask the pay status when the pay page closes.
            startActivityForResult(intent, REQUEST_PAY)
            sendMessage(Constants.close)
        } else {
            showToast("您已支付，请看视频获取更多抽奖码")
        }
    }

    override fun checkPayStatus(payBean: PayUrlBean?) {
        // Only type 4 reacts; the dialog callback stores the chosen type and requests a new URL
        // for the same squareData, which leads back into setPayUrl.
        if (payBean?.type == 4) {
            var dialog = OnePayInterceptDialog { selectedPayType ->
                payType = selectedPayType
                getLoadingWindow()?.show()
                mPresenter?.getPayUrl(squareData, payType)
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Argument-less overload used by onActivityResult; it sends goodsId 0 when no row is stored.
     */
    private fun checkPayStatus() {
        mPresenter?.checkPayStatus(squareData?.goodsId ?: 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the pay page triggers the check, whatever resultCode it brings.
        if (requestCode == REQUEST_PAY) checkPayStatus()
    }

    override fun getLayoutId() = R.layout.activity_list

    companion object {
        private const val REQUEST_PAY = 1
    }
}
