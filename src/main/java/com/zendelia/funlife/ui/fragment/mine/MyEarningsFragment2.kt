/*
 * Shows one tab of earnings orders in a two-column grid and follows them with recommended goods
 * once the orders run short. Loading is a chain: the first lazy load or a pull-to-refresh fetches
 * the banner, setBanner clears the list and asks the presenter for orders, and resetListData
 * appends them and may start the recommendation pages through loadLike. The loadLike flag and
 * likePage are shared between these callbacks and the load-more listener, which uses them to
 * decide whether the next page is orders or recommendations.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsAdapter2
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.contract.MyEarningsContract
import com.zendelia.funlife.ui.presenter.MyEarningsPresenter
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.UiUtil
import kotlinx.android.synthetic.main.layout_fragment_earnings_list2.*

class MyEarningsFragment2(rebateType: Int = 0) : BaseMvpFragmentV2<MyEarningsContract.MyRebateView, MyEarningsPresenter>(), MyEarningsContract.MyRebateView {
    // The type travels in the arguments, so a tab the framework re-creates loads its own orders.
    init { arguments = bundleOf("rebateType" to rebateType) }
    // Read from the arguments on every access; the init block always sets the key, so
    // requireArguments does not throw here.
    private val rebateType get() = requireArguments().getInt("rebateType")

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_earnings_list2
    }

    override fun initView() {

    }


    private lateinit var mAdapter: EarningsAdapter2
    // Running sum of vertical scroll deltas in pixels, used only to show or hide the back-to-top
    // button.
    private var scrollY = 0
    // False while pages of orders are still being loaded, true once the list has moved on to
    // recommendations.
    private var loadLike = false
    override fun createPresenter(): MyEarningsPresenter {
        return MyEarningsPresenter(mActivity)
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            // Without a network the refresh ends here, and the activity shows its network state.
            if (!NetUtils.isNetworkAvailable(mActivity)) {
                refreshLayout?.finishRefresh()
                (mActivity as MyEarningsActivity).switchNetWork()
                return@setOnRefreshListener
            }
            // Clearing the flag sends the next load-more back to orders, since the refresh
            // rebuilds the list from the banner down.
            loadLike = false
            mPresenter?.getBanner()
        }

        refreshLayout?.setOnLoadMoreListener {
            // After loadLike has fetched recommendation page 1, each load-more moves on to page 2,
            // then 3, and so on.
            if (loadLike) {
                likePage++
                mPresenter?.requestLikeList(likePage, false)
            } else {
                mPresenter?.requestRebateList(rebateType, true)
            }
        }

        iv_to_top?.setOnClickListener {
            rv_earnings_list?.scrollToPosition(0)
            // Jumping to the top does not report the distance back through onScrolled, so the sum
            // is reset here to keep it matched to the real position.
            scrollY = 0
            iv_to_top?.visibility = View.GONE
        }

        rv_earnings_list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // The button appears once the summed offset passes UiUtil.getRealHeight; with a
                // value of 1920, a scroll of 2000 shows it and scrolling back 100 hides it again.
                iv_to_top?.visibility = if (scrollY > UiUtil.getRealHeight(BaseApplication.getInstance().getBaseContext())) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initData() {
        // The grid has two columns.
        rv_earnings_list?.layoutManager = GridLayoutManager(mActivity, 2)
        mAdapter = EarningsAdapter2(mActivity)
        rv_earnings_list?.adapter = mAdapter
    }


    override fun resetListData(orderList: ArrayList<OrderDetailVo>?) {
        val orderList = orderList ?: ArrayList()
        // The presenter's isRefresh flag tells whether this result is the first page after the
        // banner or an appended page.
        if (mPresenter?.isRefresh == false) {
            loadOrderListAndPrepareLike(orderList)
            refreshLayout?.finishLoadMore()
        } else {
            refreshLayout?.finishRefresh()
            if (orderList.isEmpty()) {
                // An empty first page gets a placeholder item, and recommendations load below it.
                mAdapter.addItem("empty", 4, 2)
                loadLike()
            } else {
                loadOrderListAndPrepareLike(orderList)
            }
            // Lets load-more work again after an earlier page hit the end.
            refreshLayout?.resetNoMoreData()
        }
        dismissLoading()
    }

    private fun loadOrderListAndPrepareLike(orderList: ArrayList<OrderDetailVo>) {
        mAdapter.addItems(orderList, 1, 2)
        // Fewer orders than a full page: follow up with recommendations
        if (orderList.size < MyEarningsPresenter.PAGE_SIZE) {
            loadLike()
        }
    }

    override fun setTopData(data: EarningsDataBean) {
        (mActivity as MyEarningsActivity).upDateTop(data)
    }

    override fun onFailed(message: String) {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A failed first page shows the empty placeholder, while a failed later page keeps the
        // rows already shown and only toasts the message.
        if (mPresenter?.isRefresh == true) {
            mAdapter.addItem("empty", 4, 2)
        } else {
            ToastUtils.shortToast(message)
        }
        dismissLoading()
    }

    private var likePage = 1

    override fun setLikeData(beanList: List<GoodsDataBean>) {
        if (likePage == 1) {
            refreshLayout?.finishRefresh()

            // The recommendation header is added only with page 1, so it appears once per list.
            mAdapter.addItem("guess_title", 2, 2)
            if (CollectionUtils.isEmpty(beanList)) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addItems(beanList, 3, 1)
                refreshLayout?.finishLoadMore()
            }
        } else {
            if (CollectionUtils.isEmpty(beanList)) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addItems(beanList, 3, 1)
                refreshLayout?.finishLoadMore()
            }
        }
        dismissLoading()
    }

    override fun setBanner(banner: List<BannerDataBean.DataBean>) {
        // The banner is always the first item, and every reload starts from an empty adapter here.
        mAdapter.clear()
        mAdapter.addItem(banner, 5, 2)
        mPresenter?.requestRebateList(rebateType, false)
    }

    private fun loadLike() {
        loadLike = true
        // Always restarts at page 1, which makes setLikeData add the header again.
        likePage = 1
        mPresenter?.requestLikeList(likePage, true)
    }

    override fun lazyLoad() {
        // The indicator stays up until an order, recommendation or failure callback dismisses it.
        showLoading()
        mPresenter?.getBanner()
    }


}
