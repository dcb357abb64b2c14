/*
 * Shows a two-pane category screen where a title list and a content list are fed the same category
 * list and kept in step both ways. The presenter delivers data, which is cached under
 * "mall_goods_category". On failure or with no network, the cached list is shown instead. Tapping
 * a title scrolls the content list through moveToPosition, and scrolling the content list by hand
 * moves the title highlight to its first visible item. The flags isRecyclerScroll and canScroll
 * decide which direction is active and carry a pending second scroll.
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Intent
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.mall.MallCategoryAdapter
import com.zendelia.funlife.adapter.mall.MallCategoryTitleAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.MallCategoryContract
import com.zendelia.funlife.ui.presenter.MallCategoryPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.saveCacheData

class MallCategoryActivity :
    BaseMvpActivity<MallCategoryContract.MallCategoryView, MallCategoryPresenter>(),
    MallCategoryContract.MallCategoryView {

    /**
     * First visible content position last seen, or the last tapped title; the highlight changes
     * only when the first visible position differs from it.
     */
    private var lastPos = 0
    /**
     * Index of the title currently marked selected; it is unmarked before the next one is marked,
     * so it must stay a valid index into the title data.
     */
    private var selectedItem = 0
    private var scrollToPosition = 0
    /**
     * True only after the user touches the content list, so scrolls started by a title tap do not
     * move the highlight through the items passed on the way.
     */
    private var isRecyclerScroll = false
    /**
     * Set when the target lay below the visible range; the next scroll state change then calls
     * moveToPosition again with scrollToPosition.
     */
    private var canScroll = false
    private val titleAdapter by lazy {
        MallCategoryTitleAdapter(mContext)
    }
    private val categoryAdapter by lazy {
        MallCategoryAdapter(this)
    }
    /**
     * The one manager attached to rv_mall_category and read by the scroll listener and
     * moveToPosition, so their positions refer to that list.
     */
    private val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

    override fun createPresenter(): MallCategoryPresenter {
        return MallCategoryPresenter(this)
    }

    override fun initListener() {
        backActivity()

        findViewById<LinearLayout>(R.id.layout_search)?.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener {
            mPresenter?.initData()
        }

        // title
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[selectedItem] as MallCategoryBean).selected = false
            (adapter.data[position] as MallCategoryBean).selected = true
            selectedItem = position
            lastPos = position
            titleAdapter.notifyDataSetChanged()
            // Cleared before scrolling so the scroll listener leaves the tapped highlight alone.
            isRecyclerScroll = false
            //调用这个方法实现滑动的功能
            moveToPosition(layoutManager, findViewById<RecyclerView>(R.id.rv_mall_category), position)
        }

        // rv scroll listener
        scrollListener()

    }

    private fun scrollListener() {
        // Returning false lets the list still handle the touch; every touch also re-enables
        // pull-to-refresh.
        findViewById<RecyclerView>(R.id.rv_mall_category)?.setOnTouchListener { _, motionEvent ->
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableRefresh(true)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isRecyclerScroll = true
                }
                MotionEvent.ACTION_MOVE -> {
                    isRecyclerScroll = true
                }
            }
            false
        }

        findViewById<RecyclerView>(R.id.rv_mall_category)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy == 0) findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableRefresh(true)
                if (isRecyclerScroll) {
                    val visibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Both adapters hold the same list, so a content position is also a title
                    // index; e.g. with title 0 selected and item 3 now first visible, title 0 is
                    // unmarked and title 3 marked.
                    if (lastPos != visibleItemPosition && titleAdapter.data.size > 0) {
                        (titleAdapter.data[selectedItem] as MallCategoryBean).selected = false
                        (titleAdapter.data[visibleItemPosition] as MallCategoryBean).selected =
                            true
                        selectedItem = visibleItemPosition
                        titleAdapter.notifyDataSetChanged()
                    }
                    lastPos = visibleItemPosition
                }
            }

            // After smoothScrollToPosition brings a far target into view at the bottom, this
            // second call finds it within the visible range and scrolls it to the top.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (canScroll) {
                    canScroll = false
                    moveToPosition(layoutManager, recyclerView, scrollToPosition);
                }
            }
        })
    }

    /**
     * Scrolls so that position sits at the top; e.g. with items 2 to 6 visible and position 4, the
     * child at index 2 is offset by its top; a target above scrolls directly, one below needs the
     * follow-up pass.
     */
    private fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView?, position: Int) {
        try {
            //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
            val firstItem: Int = manager.findFirstVisibleItemPosition()
            val lastItem: Int = manager.findLastVisibleItemPosition()
            //然后区分情况
            when {
                position <= firstItem -> {
                    //当要置顶的项在当前显示的第一个项的前面时
                    mRecyclerView?.smoothScrollToPosition(position)
                }
                position <= lastItem -> {
                    //当要置顶的项已经在屏幕上显示时
                    val top = mRecyclerView?.getChildAt(position - firstItem)?.top ?: 0
                    mRecyclerView?.smoothScrollBy(0, top)
                }
                else -> {
                    //当要置顶的项在当前显示的最后一项的后面时
                    mRecyclerView?.smoothScrollToPosition(position)
                    //这里这个变量是用在RecyclerView滚动监听里面的
                    scrollToPosition = position;
                    canScroll = true
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Attaches both lists before loading so data set later on the adapters appears; with no
     * network it goes straight to the cached fallback.
     */
    override fun initData() {
        findViewById<RecyclerView>(R.id.rv_mall_title)?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_mall_title)?.adapter = titleAdapter

        findViewById<RecyclerView>(R.id.rv_mall_category)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_mall_category)?.adapter = categoryAdapter

        if (NetUtils.isNetworkAvailable(mContext)) {
            findViewById<StatusView>(R.id.multiView)?.showLoadingView()
            mPresenter?.initData()
        } else {
            getCategoryFailed()
        }

    }

    /**
     * Stops any running refresh, then caches the fresh list before showing it.
     */
    override fun setCategoryData(categoryList: List<MallCategoryBean>) {

        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        saveCacheData("mall_goods_category", categoryList)
        showCategoryList(categoryList)
    }

    /**
     * A null or empty list shows the empty view. Otherwise the selection resets to the first item,
     * and the same list goes to both adapters so their positions line up.
     */
    private fun showCategoryList(categoryList: List<MallCategoryBean>?) {
        if (CollectionUtils.isNotEmpty(categoryList)) {
            findViewById<StatusView>(R.id.multiView)?.showContentView()

            selectedItem = 0
            lastPos = 0
            val bean: MallCategoryBean? = categoryList?.get(0)
            bean?.selected = true

            titleAdapter.setNewData(categoryList ?: ArrayList())

            categoryAdapter.setNewData(categoryList ?: ArrayList())

        } else {
            findViewById<StatusView>(R.id.multiView)?.showEmptyView()
        }
    }

    /**
     * Also used when offline at start; if nothing was cached the empty view appears.
     */
    override fun getCategoryFailed() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        showCategoryList(getCacheListData("mall_goods_category", MallCategoryBean::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_category
    }

}
