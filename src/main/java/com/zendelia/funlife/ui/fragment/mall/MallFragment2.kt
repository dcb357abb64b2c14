/*
 * Shows a mall screen: a horizontal strip of mall tabs above a ViewPager with one MallTypeFragment
 * page per mall whose status is 0. The list arrives from the presenter via resetMallList, or from
 * the "mall_category" cache when the network is down or the response is empty. Either way
 * bindMallData rebuilds the tabs and pages. currentItem and mShownMalls link page indices to mall
 * entries, and refresh, search and strategy clicks act on the mall at that index. A login event
 * sets flags so the next onVisible reloads the list and asks for the operation dialog again.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.mall.MallListAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.MallDataBean.DataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.mall.MallCategoryActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.MallContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.presenter.MallPresenter
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import java.io.Serializable
import kotlin.math.min
import kotlinx.android.synthetic.main.layout_fragment_mall2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 入口传入默认选中的商城id
 */
class MallFragment2(private var mallId: Int = MallId.RECOMMEND) : BaseMvpFragment<MallContract.MallView, MallPresenter>(), MallContract.MallView {

    /**
     * Holds the full mall list, including entries without a page, so adapter positions can differ
     * from page indices.
     */
    private val mallAdapter: MallListAdapter by lazy { MallListAdapter(arrayListOf()) }
    private val mTabTitles = ArrayList<String>()
    private val mFragmentArrays = ArrayList<MallTypeFragment>()
    // The malls that have a page (status 0), in page order; currentItem indexes this list.
    private val mShownMalls = ArrayList<DataBean>()
    /**
     * The cache is read once, on first access; later saveCacheData calls do not change this list
     * for the same fragment instance.
     */
    private val cacheData: ArrayList<DataBean> by lazy {
        getCacheListData("mall_category", DataBean::class.java)
    }

    /**
     * Index into mFragmentArrays and mShownMalls; onPageSelected keeps it in step with the pager.
     */
    private var currentItem = 0

    private var pageAdapter: MyFragmentPagerAdapter? = null

    /**
     * Set by a login event and cleared in onVisible, which then reloads once.
     */
    private var mallShow: Boolean = false
    /**
     * While true, the next onVisible requests the operation dialog; login sets it again.
     */
    var isFirst = true

    override fun createPresenter(): MallPresenter {
        return MallPresenter(mActivity)
    }

    override fun getLayoutResId() = R.layout.layout_fragment_mall2

    override fun initStatusView() {
        super.initStatusView()
        rv_mall_type?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_mall_type?.adapter = mallAdapter
        layout_search?.setBackgroundResource(R.drawable.corner_yellow_frame)
        tv_search?.visibility = View.GONE
        initListeners()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 监听
     */
    private fun initListeners() {
        // Status bar height plus 42dp. It serves as both the header's top margin and the content's
        // top padding, so both start below the search bar.
        val headerHeight = (UiUtil.getStatusBarHeight(mActivity) + DeviceUtils.dpToPx(mActivity, 42f)).toInt()
        val layoutParams = mall_refresh_header?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = headerHeight
        }
        // Reassigning the params makes the view apply the changed margin.
        mall_refresh_header?.layoutParams = layoutParams
        mall_cl_content?.setPadding(0, headerHeight, 0, 0)
        mall_refresh_layout?.setOnRefreshListener {
            mall_refresh_layout?.resetNoMoreData()
            try {
                // Refresh is forwarded to the child page at currentItem. With no pages the index
                // throws, and the catch below ends the refresh.
                val fragment = mFragmentArrays[currentItem]
                val dataBean = mShownMalls[currentItem]
                fragment.startRefresh(dataBean?.id, mall_refresh_layout)
            } catch (e: Exception) {
                e.printStackTrace()
                mall_refresh_layout?.finishRefresh()
            }
        }
        mall_refresh_layout?.setOnMultiListener(object : SimpleMultiListener() {

            // The head fades twice as fast as the pull: at percent 0.25 alpha is 0.5, and from 0.5
            // upward it is 0.
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                ll_home_head?.alpha = (1 - min(percent * 2, 1f))
                second_floor?.apply {
                    // Slides the second floor down with the pull, capped at the refresh layout's
                    // height. For example, offset 100, floor 600 and head 80 give -420. When the
                    // layout is null, the cap is minus the floor height.
                    translationY = min(offset - (second_floor?.height ?: 0) + (ll_home_head?.height ?: 0), mall_refresh_layout?.layout?.height
                            ?: (0 - (second_floor?.height ?: 0))).toFloat()
                }
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Fades out the second-floor content over 500 ms when leaving the two-level state.
                if (oldState == RefreshState.TwoLevel) {
                    second_floor_content?.animate()?.alpha(0f)?.duration = 500
                }
            }

        })
        mall_two_level_header?.setEnableTwoLevel(false)
        mall_refresh_header?.setHasSecondLevel(false)
        clickListener()
    }

    /**
     * 点击事件
     */
    private fun clickListener() {
        layout_search?.setOnClickListener {
            ClickRecordUtil.mallEventRecord("SEARCH")
            // Page 0 opens search without a mall id. A negative request code returns no result, so
            // this behaves like a plain start.
            if (currentItem == 0) {
                mActivity?.startActivityForResult(Intent(mActivity, SearchActivity::class.java), -1, null)
            } else {
                val intent = Intent(mActivity, SearchActivity::class.java)
                val dataBean = mShownMalls[currentItem]
                intent.putExtra("mallId", dataBean?.id as Serializable?)
                startActivity(intent)
            }
        }
        iv_strategy?.setOnClickListener {
            // Guards the index below against an empty list before pages are bound.
            if (mShownMalls.size > 0) {
                val dataBean = mShownMalls[currentItem]
                // Any id other than the three listed falls back to the taoBao strategy page.
                when (dataBean?.id) {
                    MallId.TAOBAO -> mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "taoBao")
                    MallId.JINGDONG -> mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "jd")
                    MallId.PINDUODUO -> mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "pdd")
                    else -> mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "taoBao")
                }
            }
        }
        btn_mall_type?.setOnClickListener {
            ActivityUtils.startActivity(MallCategoryActivity::class.java)
        }
        pageChangeListener()
    }

    /**
     *  添加切换页面监听
     */
    private fun pageChangeListener() {
        // Maps a tab to its page. With malls [A(0), B(1), C(0)], tapping C gives page 1.
        mallAdapter.setOnItemClickListener { _, _, position ->
            // A mall without a page (status 1) is not in mShownMalls and does nothing.
            val page = mShownMalls.indexOf(mallAdapter.getItem(position))
            if (page >= 0) view_pager_mall?.currentItem = page
        }
        view_pager_mall?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Highlights the tab equal to the selected page's mall and scrolls the strip to that
            // tab's adapter position. In the example above, page 1 is C at adapter position 2.
            override fun onPageSelected(position: Int) {
                val size = mallAdapter.data.size
                for (i in 0 until size) {
                    val item = mallAdapter.getItem(i) as DataBean
                    if (item == mShownMalls[position]) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
                mallAdapter.notifyDataSetChanged()
                rv_mall_type?.smoothScrollToPosition(mallAdapter.data.indexOf(mShownMalls[position]))
                currentItem = position
                setSearchTips(position)
            }
        })
    }

    /**
     * 设置搜索框提示语
     */
    private fun setSearchTips(position: Int) {
        if (mShownMalls.size > 0) {
            val dataBean = mShownMalls[position]
            when (dataBean?.id) {
                MallId.TAOBAO -> tv_search_tips?.setText(R.string.str_search_taobao)
                MallId.JINGDONG -> tv_search_tips?.setText(R.string.str_search_jingdong)
                MallId.PINDUODUO -> tv_search_tips?.setText(R.string.str_search_pdd)
                else -> tv_search_tips?.setText(R.string.str_search_mall)
            }
        }
    }

    /**
     * Online, the presenter loads the list and the result comes back through resetMallList.
     * Offline, the cached list is bound directly.
     */
    override fun lazyLoadV2() {
        if (NetUtils.isNetworkAvailable(context)) {
            multiView?.showLoadingView()
            mPresenter?.initData()
        } else {
            getCacheMallList()
        }
        // If mallShow is set, onVisible calls this method again. mallShow is cleared first, so
        // that happens only once.
        onVisible()
    }
    fun getDialog() {
        // Passes the cached "buy_dialog" value, which may be absent, to the presenter's dialog
        // request.
        val cacheData = getCacheData<PopupNewVo>("buy_dialog", PopupNewVo::class.java)
        mPresenter?.requestOperateDialog(cacheData)
    }
    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mActivity)
        ClickRecordUtil.bottomGuideRecord(mActivity, "rebateShopping")
        if (mallShow){
            mallShow = false
            lazyLoadV2()
        }
        if (isFirst){
            isFirst = false
            getDialog()
        }
        LogUtils.e("商城外页onVisible")
    }

    /**
     * 商城列表入口
     */
    override fun resetMallList(mallList: ArrayList<DataBean>?) {
        // A non-empty response replaces the cache. A null or empty one falls back to whatever was
        // cached before.
        if (CollectionUtils.isNotEmpty(mallList)) {
            saveCacheData("mall_category", mallList)
            bindMallData(mallList ?: arrayListOf())
        } else {
            getCacheMallList()
        }
    }

    /**
     * 全局操作弹窗
     */
    override fun showOperateDialog(buyDialog : String?,response: AppDialogBean?) {
        AppDialogUtils.setDialogBean(mActivity, buyDialog,response)
    }

    /**
     * 读取缓存的商城数据
     */
    private fun getCacheMallList() {
        bindMallData(cacheData)
    }

    /**
     * 处理数据
     */
    private fun bindMallData(mallList: ArrayList<DataBean>) {
        // Clears the three lists so repeated loads rebuild the pages instead of appending to them.
        multiView?.showContentView()
        mTabTitles.clear()
        mFragmentArrays.clear()
        mShownMalls.clear()
        val length = mallList.size
        // Only entries with status 0 get a page; the adapter receives the full list, and
        // mShownMalls maps page indices to its entries.
        for (i in 0 until length) {
            if (mallList[i].status == 0) {
                mTabTitles.add(mallList[i].title ?: "")
                val mFragment = MallTypeFragment(mallList[i].id)
                // While a page reports true, pull-to-refresh is off; it comes back on when the
                // page reports false.
                mFragment.setOnScrollListener {
                    mall_refresh_layout?.setEnableRefresh(!it)
                }
                // The preferred mall's page index is its position before the add. If no shown mall
                // matches, currentItem keeps its previous value.
                if (mallId == mallList[i].id) {
                    mallList[i].isSelected = true
                    currentItem = mFragmentArrays.size
                }
                mFragmentArrays.add(mFragment)
                mShownMalls.add(mallList[i])
            }
        }
        mallAdapter.setNewData(mallList)
        // Clears the old adapter's pages from the pager before the new adapter is attached.
        pageAdapter?.clear(view_pager_mall)
        pageAdapter = MyFragmentPagerAdapter(childFragmentManager, mFragmentArrays.toTypedArray(), mTabTitles.toTypedArray())
        view_pager_mall?.adapter = pageAdapter
        // Keeps every page alive off screen, so switching pages does not recreate them.
        view_pager_mall?.offscreenPageLimit = mTabTitles.size
        view_pager_mall?.setCurrentItem(currentItem,false)
    }

    /**
     * On login success, sets the flags that onVisible acts on.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        if (event.mCode == Constants.LOGIN_SUCCEED) {
            mallShow = true
            isFirst = true
        }
    }
    /**
     * Unregisters the EventBus subscription made in initStatusView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * 跳转到商城的某个子页面
     * @param mallId 平台id
     */
    fun showMallWithId(mallId: Int) {
        // Stores the id so a later bindMallData preselects it, then looks it up among shown malls.
        // An id with no page leaves currentItem unchanged.
        this.mallId = mallId
        val length = mShownMalls.size
        for (i in 0 until length) {
            if (mallId == mShownMalls[i].id) {
                currentItem = i
            }
        }
        // When the page changes, the pager's onPageSelected syncs the tab highlight, currentItem
        // and search tips.
        view_pager_mall?.setCurrentItem(currentItem, false)
    }
}
