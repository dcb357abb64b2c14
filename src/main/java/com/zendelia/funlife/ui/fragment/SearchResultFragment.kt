/*
 * Shows search results for one mall and query in a goods list, plus a second guest list that is
 * filled once the search results are empty or used up. The presenter makes every request and calls
 * back into `resetListData`, `setEmptyView` and `resetGuestGoods`. Those callbacks read
 * `isRefresh` on the presenter to decide whether to replace the list or append to it. The flags
 * `isSearchEmpty`, `noMoreGoods` and `noMoreGuests` decide what load-more asks for next: more
 * search goods, guest goods, or nothing. Sort tabs and EventBus SEARCH events both go through
 * `resetGoodsSort`, which asks again with the current `sortType`. An event that arrives while the
 * fragment is hidden waits in `resetList` until `onVisible`.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.CollectionUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.SearchGoodsAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentSearchResultBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.contract.SearchResultChildContract
import com.zendelia.funlife.ui.presenter.SearchResultChildPresenter
import com.zendelia.funlife.utils.AntiShakeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchResultFragment :
    BaseMvpFragment<SearchResultChildContract.SearchResultChildView, SearchResultChildPresenter>,
    SearchResultChildContract.SearchResultChildView {


    /**
     * Stays `MallId.TAOBAO` unless the two-argument constructor sets it; it is passed to the
     * presenter before the first search request.
     */
    private var mallId = MallId.TAOBAO

    private var strSearch = ""

    private var goodsAdapter: SearchGoodsAdapter? = null

    private var guestAdapter: SearchGoodsAdapter? = null

    /**
     * Makes sure `lazyLoadData` requests only once, and only after the presenter exists.
     */
    private var isLoad = false

    /**
     * Set when a search page comes back empty; load-more then turns to guest goods.
     */
    private var noMoreGoods = false

    /**
     * Set when a guest page comes back empty; load-more then ends with no more data.
     */
    private var noMoreGuests = false

    /**
     * Set when the refreshed search result is empty; load-more then asks only for guest goods.
     */
    private var isSearchEmpty = false

    /**
     * The tabs set 0 or 1, and the price tab switches between 4 and 3.
     */
    private var sortType = 0

    private var mEmptyView: View? = null

    /**
     * Set by a SEARCH event that arrives while the fragment is hidden; `onVisible` applies it.
     */
    private var resetList = false


    private val binding: LayoutFragmentSearchResultBinding by FragmentViewBinding(LayoutFragmentSearchResultBinding::class.java, this)

    constructor() : super()

    constructor(mallId: Int, strSearch: String) : super() {
        this.mallId = mallId
        this.strSearch = strSearch
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * `initData` runs before `initListener` so the adapters already exist when the click listeners
     * are attached to them.
     */
    override fun initStatusView() {
        super.initStatusView()
        initData()
        initListener()
    }

    override fun getLayoutResId() = R.layout.layout_fragment_search_result

    override fun createPresenter() = SearchResultChildPresenter(mActivity)

    override fun initData() {
        //注册事件监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initRecyclerView()
        // Matches the starting `sortType` of 0.
        binding.sort.tvCompres.isSelected = true
        initEmptyView()
    }

    private fun initEmptyView() {
        // Inflated with no parent, so it has no layout params until the next lines give it full
        // width.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty_view_search, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mEmptyView?.layoutParams = params
    }

    /**
     * Unlike `lazyLoadData`, this asks again on every call, with no `isLoad` guard.
     */
    override fun lazyLoadV2() {
        super.lazyLoadV2()
        mPresenter?.setMallId(mallId)
        mPresenter?.requestSearchGoods(strSearch, sortType, true, false)
    }

    override fun lazyLoadData() {
        if (!isLoad && mPresenter != null) {
            mPresenter?.setMallId(mallId)
            mPresenter?.requestSearchGoods(strSearch, sortType, true, false)
            isLoad = true
        }
    }

    private fun initRecyclerView() {
        goodsAdapter = SearchGoodsAdapter(mActivity, ArrayList())
        binding.rvGoods.adapter = goodsAdapter

        guestAdapter = SearchGoodsAdapter(mActivity, ArrayList())
        binding.rvGuest.adapter = guestAdapter
    }

    override fun initListener() {
        refreshListener()

        goodsAdapter?.setOnItemClickListener { adapter,view, i ->
            if (!AntiShakeUtils.isInvalidClick(view)) {
                // If the item is null, the click record gets an empty id and source 0, and the
                // presenter receives null.
                val bean = adapter.getItem(i) as GoodsDataBean?
                ClickRecordUtil.searchSuccessRecord(3,"CLICK", bean?.itemId ?: "", bean?.goodsSource ?: 0)
                mPresenter?.jumpToGoodsDetailActivity(bean)
            }
        }

        guestAdapter?.setOnItemClickListener { adapter,view, i ->
            if (!AntiShakeUtils.isInvalidClick(view)) {
                val bean = adapter.getItem(i) as GoodsDataBean?
                mPresenter?.jumpToGoodsDetailActivity(bean)
            }
        }

        binding.sort.tvCompres.setOnClickListener {
            sortType = 0
            resetGoodsSort(0)
        }
        binding.sort.tvSales.setOnClickListener {
            sortType = 1
            resetGoodsSort(1)
        }
        binding.sort.tvPrice.setOnClickListener {
            // Each click flips the price order. For example, from sales (1) the first click gives
            // 4 and the second gives 3.
            sortType = if (sortType == 4) {
                3
            } else {
                4
            }
            resetGoodsSort(sortType)
        }
    }

    private fun refreshListener() {
        // Besides asking again, this clears all three flags and the footer's no-more state, so
        // load-more starts with search goods once more.
        binding.refresh.setOnRefreshListener {
            if (mPresenter == null) {
                binding.refresh.finishRefresh()
                return@setOnRefreshListener
            }
            mPresenter?.requestSearchGoods(strSearch, sortType, false, false)
            binding.refresh.finishRefresh()
            noMoreGoods = false
            noMoreGuests = false
            isSearchEmpty = false
            binding.refresh.resetNoMoreData()
        }
        binding.refresh.setOnLoadMoreListener {
            // When the search was empty, load-more only fetches guests until they run out.
            // Otherwise it fetches search goods until `noMoreGoods`, then turns to guests.
            if (isSearchEmpty) {
                if (!noMoreGuests) {
                    mPresenter?.requestGuestGoods(false)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (!noMoreGoods) {
                    mPresenter?.requestSearchGoods(strSearch, sortType, false, true)
                } else {
                    mPresenter?.requestGuestGoods(false)
                }
            }
        }

        binding.scrollView.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        }

    }

    /**
     * Asks for the list again, clears the no-more state and then redraws the tabs so that only the
     * tab for `sort` is selected.
     */
    private fun resetGoodsSort(sort: Int) {
        this.sortType = sort
        mPresenter?.requestSearchGoods(strSearch, this.sortType, true, false)
        noMoreGoods = false
        binding.refresh.setNoMoreData(false)
        tabSelectedNone()
        when (sortType) {
            0 -> binding.sort.tvCompres.isSelected = true

            1, 2 -> binding.sort.tvSales.isSelected = true

            // 3 lights the down arrow and 4 lights the up arrow.
            3 -> {
                binding.sort.also {
                    it.tvPrice.isSelected = true
                    it.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
                    it.ivPriceDown.setImageResource(R.mipmap.icon_price_down_checked)
                }
            }

            4 -> {
                binding.sort.also {
                    it.tvPrice.isSelected = true
                    it.ivPriceUp.setImageResource(R.mipmap.icon_price_up_checked)
                    it.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)
                }
            }
        }
    }

    /**
     * Clears every tab and resets both arrows so that the next selection is the only one shown.
     */
    private fun tabSelectedNone() {
        binding.sort.also {
            it.tvCompres.isSelected = false
            it.tvSales.isSelected = false
            it.tvPrice.isSelected = false

            it.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
            it.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)
        }
    }

    /**
     * On a refresh this replaces the list and scrolls to the top. An empty result asks for guest
     * goods, and a non-empty one hides the guest section. When appending, an empty page asks for
     * guests instead of adding rows.
     */
    override fun resetListData(beanList: MutableList<GoodsDataBean>) {
        if (mPresenter?.isRefresh == true) {
            goodsAdapter?.setNewData(beanList)
            binding.scrollView.smoothScrollTo(0, 0)
            goodsAdapter?.setEmptyView(mEmptyView)
            if (beanList.isNotEmpty()) {
                isSearchEmpty = false
                // 当有数据的时候隐藏
                showGuestGoods(false)
            } else {
                isSearchEmpty = true
                // 当没有数据的时候显示
                showGuestGoods(true)
            }
        } else {
            if (!CollectionUtils.isEmpty(beanList)) {
                goodsAdapter?.addData(beanList)
            } else {
                showGuestGoods(true)
            }
            binding.refresh.finishLoadMore()
        }
        // In both branches this follows the last result. For example, an empty appended page sends
        // the next load-more to guest goods.
        noMoreGoods = beanList.isEmpty()
    }

    /**
     * On a refresh this clears the list and marks the search as empty. On load-more it only marks
     * the goods as used up. Both cases then ask for guests.
     */
    override fun setEmptyView() {
        if (mPresenter?.isRefresh == true) {
            isSearchEmpty = true
            goodsAdapter?.setNewData(null)
            // 获取了数据为空，初始化空view
            goodsAdapter?.setEmptyView(mEmptyView)
            noMoreGoods = false
        } else {
            noMoreGoods = true
        }
        showGuestGoods(true)
    }

    /**
     * Showing does not change visibility here: it asks the presenter, and `resetGuestGoods` shows
     * the views when rows come back. Hiding acts directly on the views.
     */
    private fun showGuestGoods(show: Boolean) {
        try {
            if (show) {
                mPresenter?.requestGuestGoods(true)
            } else {
                binding.titleGuest.visibility = View.GONE
                binding.rvGuest.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A refresh replaces the guest rows and shows the title and list only when there are rows.
     * Otherwise it hides the title. An append adds rows, or marks the footer as having no more
     * data when the page is empty.
     */
    override fun resetGuestGoods(isRefresh: Boolean, beanList: MutableList<GoodsDataBean>) {
        if (isRefresh) {
            binding.refresh.finishLoadMore()
            guestAdapter?.setNewData(beanList)
            if (beanList.isNotEmpty()) {
                binding.also {
                    it.rvGuest.visibility = View.VISIBLE
                    it.titleGuest.visibility = View.VISIBLE
                }
            } else {
                binding.titleGuest.visibility = View.GONE
            }
        } else {
            if (beanList.isNotEmpty()) {
                guestAdapter?.addData(beanList)
                binding.refresh.finishLoadMore()
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        // Stops later load-more calls from asking for guests once a guest page comes back empty.
        noMoreGuests = beanList.isEmpty()
    }

    override fun onDestroy() {
        //解绑注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            // Matches the registration done in `initData`, so the event bus does not keep hold of
            // this fragment after it is destroyed.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // A SEARCH event carries the new query in `mData` as a String. It is applied right away
        // with sort 0 if the fragment is visible, and otherwise kept for `onVisible`.
        if (event.mCode == Constants.SEARCH) {
            strSearch = event.mData as String
            resetList = true
            if (userVisibleHint) {
                resetGoodsSort(0)
                resetList = false
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Runs the search that `getCode` put off while the fragment was hidden, then clears the
        // flag so it runs only once.
        if (resetList) {
            resetGoodsSort(0)
            resetList = false
        }
    }

}
