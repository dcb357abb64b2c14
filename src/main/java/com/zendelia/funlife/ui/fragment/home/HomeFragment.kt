/*
 * Builds the home page as one goods grid whose header holds the top image, banner, recommend and
 * adv grids, the sections and the goods tabs. loadPage starts every section's own load and the
 * home data request together; the home data fills the header and then checks a tab. selectTab
 * resets paging and asks the presenter for page 1. The presenter answers through setPageId,
 * setGoodsList and onError, and page tells a first page (replace the list) from a later one
 * (append to it). Pull-to-refresh, the error retry and a REFRESH_HOME_FRAGMENT event all run
 * loadPage again.
 */
package com.zendelia.funlife.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.adapter.goods.SearchGoodsAdapter
import com.zendelia.funlife.adapter.home.HomeAdvAdapter
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutErrorHomeGoodsBinding
import com.zendelia.funlife.databinding.LayoutHomeNotLoginBinding
import com.zendelia.funlife.databinding.LayoutLoadingHomeBinding
import com.zendelia.funlife.databinding.LayoutLoadingHomeGoodsBinding
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.HomeNewGoodsListContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel
import com.zendelia.funlife.ui.presenter.HomeNewGoodsListPresenter
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The home tab: the search box with the hint words, the top data, banners and rights goods, the
 * sections of HomeSections (seckill, zero-buy, must-win, crowd activity, nearby shops), and
 * the goods tabs, each with its goods list by page. The first-open popup that WelcomeActivity
 * fetched shows the first time the page is shown.
 */
class HomeFragment : BaseMvpFragment<HomeNewGoodsListContract.HomeNewGoodsListView, HomeNewGoodsListPresenter>(),
    HomeNewGoodsListContract.HomeNewGoodsListView {

    /**
     * Scoped to this fragment, so it outlives view re-creation but not the fragment.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * These adapters are created on first use, after mActivity is available.
     */
    private val goodsAdapter by lazy { SearchGoodsAdapter(mActivity, ArrayList()) }
    private val recommendAdapter by lazy { NavigateAdapter(mActivity, ArrayList(), true) }
    private val advAdapter by lazy { HomeAdvAdapter() }
    private val tabAdapter by lazy { HomeGoodsTabAdapter() }

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var loading: LayoutLoadingHomeBinding
    private lateinit var notLogin: LayoutHomeNotLoginBinding
    private lateinit var goodsLoading: LayoutLoadingHomeGoodsBinding
    private lateinit var error: LayoutErrorHomeGoodsBinding
    private lateinit var headView: View
    private lateinit var sections: HomeSections
    private lateinit var banner: Banner<BannerDataBean.DataBean, BannerImageAdapter<BannerDataBean.DataBean>>

    /**
     * Kept so the top image's click listener, set once, jumps to the banner of the latest load.
     */
    private var topBanner: BannerDataBean.DataBean? = null
    /**
     * This is null when there are no tabs or the home data failed; load-more then ends at once.
     */
    private var currentTab: HomeGoodsTabsBean? = null
    /** The page of the current tab last asked for, and the page id its first page gave. */
    private var page = 1
    private var pageId = ""
    /** The first-open popup is offered once, the first time the page is shown. */
    private var isFirst = true

    override fun createPresenter(): HomeNewGoodsListPresenter {
        return HomeNewGoodsListPresenter(mActivity)
    }

    override fun getLayoutResId() = R.layout.layout_fragment_home

    /**
     * Bindings are looked up on the fragment's view, so this needs the view to exist. goodsLoading
     * and error are inflated without a parent and are only ever used as the goods grid's empty
     * view.
     */
    override fun initStatusView() {
        val root = requireView()
        refreshLayout = root.findViewById(R.id.home_refresh_layout)
        loading = LayoutLoadingHomeBinding.bind(root.findViewById(R.id.layout_loading_home))
        loading.tvText.setText(R.string.str_home_loading)
        notLogin = LayoutHomeNotLoginBinding.bind(root.findViewById(R.id.layout_home_not_login))
        notLogin.tvLogin.setText(R.string.str_home_login)
        goodsLoading = LayoutLoadingHomeGoodsBinding.inflate(layoutInflater)
        goodsLoading.tvText.setText(R.string.str_home_loading)
        error = LayoutErrorHomeGoodsBinding.inflate(layoutInflater)
        error.tvText.setText(R.string.str_home_error)
        error.tvRetry.setText(R.string.str_home_retry)

        // The header is inflated without a parent because it is added to the goods adapter as a
        // header below.
        headView = layoutInflater.inflate(R.layout.layout_home_head, null)
        @Suppress("UNCHECKED_CAST")
        banner = headView.findViewById<View>(R.id.banner_home)
                as Banner<BannerDataBean.DataBean, BannerImageAdapter<BannerDataBean.DataBean>>
        // The fragment is given to the banner as its lifecycle observer source. The adapter starts
        // empty and is filled by setDatas in loadPage.
        banner.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<BannerDataBean.DataBean>(ArrayList()) {
                override fun onBindView(holder: BannerImageHolder, data: BannerDataBean.DataBean, position: Int, size: Int) {
                    ImageLoader.load(Glide.with(holder.imageView), data.coverPic, holder.imageView)
                }
            })
            .setOnBannerListener { data, _ -> mActivity.bannerJump(data as BannerDataBean.DataBean) }
        headView.findViewById<RecyclerView>(R.id.rv_home_recommend).apply {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = recommendAdapter
        }
        headView.findViewById<RecyclerView>(R.id.rv_home_adv).apply {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = advAdapter
        }
        // Its layout manager is set in loadPage, once the number of tabs is known.
        headView.findViewById<RecyclerView>(R.id.rv_home_tabs).adapter = tabAdapter
        // The sections go inside the header, while the zero-buy float goes into the refresh
        // layout's parent so that it stays over the scrolling list.
        sections = HomeSections(this, headView.findViewById(R.id.ll_home_sections), refreshLayout.parent as ViewGroup)

        root.findViewById<RecyclerView>(R.id.rv_home_goods).apply {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = goodsAdapter
        }
        // The header is added as a header view, so the header and the goods scroll as one list.
        goodsAdapter.addHeaderView(headView)
        initListeners(root)
        // The guard keeps a second call from registering twice, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initListeners(root: View) {
        root.findViewById<View>(R.id.layout_search).setOnClickListener {
            startActivity(Intent(mActivity, SearchActivity::class.java))
        }
        notLogin.tvLogin.setOnClickListener { mActivity.shouldLoginFirst() }
        error.tvRetry.setOnClickListener { loadPage() }
        headView.findViewById<View>(R.id.iv_home_top).setOnClickListener { topBanner?.let { mActivity.bannerJump(it) } }
        recommendAdapter.setOnItemClickListener { _, _, position -> mActivity.bannerJump(recommendAdapter.getItem(position)) }
        advAdapter.setOnItemClickListener { _, _, position -> mActivity.bannerJump(advAdapter.getItem(position)) }
        tabAdapter.setOnItemClickListener { _, _, position -> selectTab(position) }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            JumpUtils.start(mActivity, goodsAdapter.getItem(position) as GoodsDataBean)
        }
        refreshLayout.setOnRefreshListener { loadPage() }
        // Load-more asks for the next page of the checked tab. If that request fails, onError
        // takes page back down.
        refreshLayout.setOnLoadMoreListener {
            val tab = currentTab
            if (tab == null) {
                refreshLayout.finishLoadMore()
            } else {
                page++
                requestGoods(tab)
            }
        }
    }

    /**
     * The first lazy load fetches the page and runs onVisible once.
     */
    override fun lazyLoadV2() {
        loadPage()
        onVisible()
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mActivity)
        // Login state is checked again every time the page is shown, so the not-login overlay
        // follows a login done elsewhere.
        notLogin.root.visibility = if (mActivity.isLogged()) View.GONE else View.VISIBLE
        if (isFirst) {
            isFirst = false
            (mActivity as? MainActivity)?.homeDialog?.let {
                AppDialogUtils.setDialogBean(mActivity, "home_dialog", it)
            }
        }
    }

    /**
     * Loads the whole page; a failure leaves the error layout, whose retry loads it again.
     */
    private fun loadPage() {
        // The sections load on their own and do not wait for the home data, so their views can
        // fill in any order.
        loading.root.visibility = View.VISIBLE
        sections.load()
        viewModel.getHomeData({ data ->
            loading.root.visibility = View.GONE
            refreshLayout.finishRefresh()
            requireView().findViewById<TextView>(R.id.tv_search_tips).hint =
                data.hints.mapNotNull { it.name }.joinToString("  ").ifEmpty { getString(R.string.str_search_mall) }
            topBanner = data.top?.topBanner
            headView.findViewById<ImageView>(R.id.iv_home_top).let {
                ImageLoader.load(Glide.with(this), topBanner?.coverPic, it)
            }
            try {
                // Color.parseColor throws IllegalArgumentException for an empty or unknown color,
                // so a missing top color gives a white header.
                headView.setBackgroundColor(Color.parseColor(data.top?.color ?: ""))
            } catch (e: IllegalArgumentException) {
                headView.setBackgroundColor(Color.WHITE)
            }
            banner.setDatas(data.recommend?.home_center_banner ?: arrayListOf())
            // The recommend grid shows product_recommend first, then home_center_bottom.
            recommendAdapter.setNewData((data.recommend?.product_recommend ?: arrayListOf()) +
                    (data.recommend?.home_center_bottom ?: arrayListOf()))
            // Each adv block adds its big items before its small ones.
            advAdapter.setNewData(data.topAdv.flatMap { (it.bigItem ?: listOf()) + (it.smallItem ?: listOf()) })
            // There is one column per tab, so all tabs share one row. With no tabs there is still
            // 1 column, since GridLayoutManager rejects a span below 1.
            headView.findViewById<RecyclerView>(R.id.rv_home_tabs).layoutManager =
                GridLayoutManager(mActivity, maxOf(1, data.tabs.size))
            tabAdapter.setNewData(data.tabs)
            if (data.tabs.isEmpty()) {
                currentTab = null
                goodsAdapter.setNewData(arrayListOf())
            } else {
                // The tab the server marks as checked is selected, or the first tab when none is
                // marked (-1 becomes 0).
                selectTab(data.tabs.indexOfFirst { it.checked }.coerceAtLeast(0))
            }
        }) {
            // On failure, the goods are cleared and the error view fills the grid. Its retry runs
            // loadPage again, and the refresh is finished as failed.
            loading.root.visibility = View.GONE
            refreshLayout.finishRefresh(false)
            currentTab = null
            goodsAdapter.setNewData(arrayListOf())
            goodsAdapter.setEmptyView(error.root)
        }
    }

    /**
     * Shows a tab's list from its first page.
     */
    private fun selectTab(position: Int) {
        // This leaves exactly one tab checked: the one at position.
        tabAdapter.data.forEachIndexed { i, tab -> tab.checked = i == position }
        tabAdapter.notifyDataSetChanged()
        val tab = tabAdapter.data[position]
        currentTab = tab
        // Paging restarts with page 1 and no page id, so setGoodsList replaces the list instead of
        // appending to it.
        page = 1
        pageId = ""
        // Load-more is turned back on because an empty page of the previous tab may have turned it
        // off.
        refreshLayout.setEnableLoadMore(true)
        goodsAdapter.setNewData(arrayListOf())
        // The loading view shows as the empty view until the first page arrives.
        goodsAdapter.setEmptyView(goodsLoading.root)
        requestGoods(tab)
    }

    private fun requestGoods(tab: HomeGoodsTabsBean) {
        // Missing tab fields are sent as 0 or an empty string.
        mPresenter.getHomeGoodsList(tab.id ?: 0, page, pageId, tab.disposeType ?: 0,
            tab.jumpType ?: "", tab.jumpData ?: "")
    }

    /**
     * The presenter calls this after a first page. The id is then sent with the following pages of
     * the same tab until selectTab clears it.
     */
    override fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    /**
     * Page 1 replaces the list and later pages append to it.
     */
    override fun setGoodsList(goodsList: ArrayList<GoodsDataBean>) {
        if (page == 1) {
            goodsAdapter.setNewData(goodsList)
        } else {
            goodsAdapter.addData(goodsList)
        }
        refreshLayout.finishLoadMore()
        // An empty page ends the list (the plain footer has no "no more data" state).
        if (goodsList.isEmpty()) refreshLayout.setEnableLoadMore(false)
    }

    /**
     * A failed first page leaves the error view in the grid. A failed later page takes page back,
     * so the next load-more asks for the same page again. For example, a failure on page 3 sets
     * page back to 2, and the next pull asks for 3.
     */
    override fun onError(msg: String) {
        if (page == 1) {
            goodsAdapter.setEmptyView(error.root)
        } else {
            page--
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 10002 reloads the page.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        // The page is only reloaded while the fragment has a view, because loadPage touches its
        // views.
        if (event.mCode == Constants.REFRESH_HOME_FRAGMENT && view != null) {
            loadPage()
        }
    }

    /**
     * Unregistering here matches the registration in initStatusView, so events stop reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
