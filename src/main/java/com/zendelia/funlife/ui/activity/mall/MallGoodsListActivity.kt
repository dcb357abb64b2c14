/*
 * Lists one mall's goods, two per row, filtered by category and sorted by the sort bar. Two
 * presenters split the work. mPresenter fetches the mall's categories for setTabs. listPresenter,
 * attached in initData and detached in onDestroy, fetches sub-categories and goods pages. Choosing
 * a tab or a sub-category stores categoryId, parentId and level and reloads page one through
 * selectCategory. Sort changes, pull to refresh and load more reuse those stored values with the
 * current sortBy. Replies come back through setGoodsList, setCategory, addEmptyCategoryHead and
 * setEmptyView.
 */
package com.zendelia.funlife.ui.activity.mall

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.CategoriesExpandableAdapter
import com.zendelia.funlife.adapter.mall.MallGoodsListAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.contract.MallGoodsContract
import com.zendelia.funlife.ui.contract.MallGoodsListContract
import com.zendelia.funlife.ui.presenter.MallGoodsListPresenter
import com.zendelia.funlife.ui.presenter.MallGoodsPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.MallSortTitleView

/**
 * The goods of one mall by category: a tab per category of the mall (the one at position is
 * selected), the chosen category's sub-categories, a sort bar and the sorted goods by page. A
 * sub-category narrows the goods to it.
 */
class MallGoodsListActivity : BaseMvpActivity<MallGoodsContract.MallGoodsView, MallGoodsPresenter>(),
    MallGoodsContract.MallGoodsView, MallGoodsListContract.MallGoodsListView {

    /**
     * createPresenter does not make this one, so initData attaches it and onDestroy detaches it by
     * hand.
     */
    private val listPresenter = MallGoodsListPresenter(this)
    private val goodsAdapter by lazy { MallGoodsListAdapter(this) }
    private val subCategoryAdapter = CategoriesExpandableAdapter(arrayListOf())
    private var mallId = 0
    private var tabs: List<CategoryDataBean.DataBean.ChildrenBean> = arrayListOf()
    private var categoryId = 0
    /**
     * A tab selection sets this to -1; a sub-category sets it to the selected tab's id, or to null
     * when no tab is selected.
     */
    private var parentId: Int? = -1
    private var level = ""
    /**
     * The last page shown; it grows only when a later page arrives with goods.
     */
    private var page = 1

    /**
     * Each access runs findViewById again rather than keeping the view.
     */
    private val tabLayout get() = findViewById<TabLayout>(R.id.tab_layout)
    private val refreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    private val multiView get() = findViewById<StatusView>(R.id.multiView)
    private val sortView get() = findViewById<MallSortTitleView>(R.id.mall_sort_view)

    override fun createPresenter() = MallGoodsPresenter(this)

    override fun getLayoutId() = R.layout.activity_mall_goods_list

    override fun initData() {
        listPresenter.attachView(this)
        mallId = getBundleValueInt(KEY_MALL_ID, 0)
        findViewById<RecyclerView>(R.id.rv_goods).apply {
            layoutManager = GridLayoutManager(this@MallGoodsListActivity, 2)
            adapter = goodsAdapter
        }
        findViewById<RecyclerView>(R.id.rv_sub_category).apply {
            layoutManager = LinearLayoutManager(this@MallGoodsListActivity, RecyclerView.HORIZONTAL, false)
            adapter = subCategoryAdapter
        }
        multiView.showLoadingView()
        mPresenter.getTabs(mallId)
    }

    override fun initListener() {
        backActivity()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val category = tabs.getOrNull(tab.position) ?: return
                // The tab's category is loaded at top level, and then its sub-categories are
                // fetched for the row under the tabs.
                selectCategory(category.id, -1, category.level ?: "")
                listPresenter.getSubCategory(category.id, mallId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        subCategoryAdapter.setOnItemClickListener { adapter, _, position ->
            val child = adapter.getItem(position) as CategoryDataBean.DataBean.ChildrenBean
            // The sub-category's id and level replace the tab's, with the tab kept as parent, so
            // the goods narrow to it while the tab stays selected.
            selectCategory(child.id, tabs.getOrNull(tabLayout.selectedTabPosition)?.id, child.level ?: "")
        }
        sortView.setOnSortListener { loadFirstPage() }
        refreshLayout.setOnRefreshListener { loadFirstPage() }
        refreshLayout.setOnLoadMoreListener {
            // Asks for the next page without advancing page; setGoodsList advances it on a
            // non-empty reply.
            listPresenter.getGoodsList(page + 1, sortView.sortBy, categoryId, mallId, parentId, level)
        }
    }

    private fun selectCategory(categoryId: Int, parentId: Int?, level: String) {
        this.categoryId = categoryId
        this.parentId = parentId
        this.level = level
        multiView.showLoadingView()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // Resetting page and the no-more flag lets load more work again after an earlier list ran
        // out.
        page = 1
        refreshLayout.resetNoMoreData()
        listPresenter.getGoodsList(page, sortView.sortBy, categoryId, mallId, parentId, level)
    }

    override fun setTabs(categoryDataBean: List<CategoryDataBean.DataBean.ChildrenBean>) {
        tabs = categoryDataBean
        // The requested tab is clamped into range: position 7 with 5 tabs opens tab 4, and -1
        // opens tab 0.
        val position = getBundleValueInt(KEY_POSITION, 0).coerceIn(0, tabs.size - 1)
        tabLayout.removeAllTabs()
        // Adding a tab as selected notifies a registered OnTabSelectedListener, which then loads
        // that category.
        tabs.forEachIndexed { i, it -> tabLayout.addTab(tabLayout.newTab().setText(it.title), i == position) }
    }

    override fun tabsErr() {
        multiView.showEmptyView()
    }

    override fun setGoodsList(goodsList: List<GoodsDataBean>) {
        multiView.showContentView()
        refreshLayout.finishRefresh()
        // A later page is counted only once it has arrived, so a failed one is asked for again.
        if (refreshLayout.isLoading) {
            // Example: page is 1, load more asks for 2 and 20 goods arrive, so page becomes 2; an
            // empty reply keeps page at 1.
            if (goodsList.isNotEmpty()) page++
            goodsAdapter.addData(goodsList)
        } else {
            goodsAdapter.setNewData(goodsList.toMutableList())
        }
        // An empty page, first or later, marks the end, so load more stays off until loadFirstPage
        // resets it.
        if (goodsList.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    override fun setCategory(category: CategoryDataBean.DataBean) {
        // A category without children clears the sub-category row.
        subCategoryAdapter.setNewData(category.children ?: arrayListOf())
    }

    override fun addEmptyCategoryHead() {
        subCategoryAdapter.setNewData(arrayListOf())
    }

    override fun setEmptyView() {
        // Both indicators are stopped so no spinner is left running, and the old goods are cleared
        // behind the empty view.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        goodsAdapter.setNewData(arrayListOf())
        multiView.showEmptyView()
    }

    override fun onDestroy() {
        listPresenter.detachView()
        super.onDestroy()
    }

    companion object {
        const val KEY_MALL_ID = "mallId"
        const val KEY_POSITION = "position"

        /**
         * position is the category's place among the mall's categories, the tab to open.
         */
        @JvmStatic
        fun start(mallId: Int, position: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_MALL_ID, mallId)
            bundle.putInt(KEY_POSITION, position)
            ActivityUtils.startActivity(bundle, MallGoodsListActivity::class.java)
        }
    }
}
