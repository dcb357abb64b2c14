/*
 * Shows one mall tab: a header of banners and activity images (plus brands and topics on the
 * recommend mall) above a two-column goods list with paged load-more. The presenter reports
 * banners, topics and the first goods page through set and failed callbacks. Successes cache the
 * data and post it through a main-looper handler, while failures read the last cached copy
 * instead. Each of these first-load responses bumps a shared count, and content is shown and the
 * header rebuilt only once that count reaches what the mall expects. The page field holds the next
 * page to request, so a value of 2 tells callbacks that only the first page has been asked for.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeBrandBannerAdapter
import com.zendelia.funlife.adapter.mall.MallAdapter
import com.zendelia.funlife.adapter.mall.MallGoodsListAdapter
import com.zendelia.funlife.adapter.mall.MallHeadBannerAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.contract.MallTypeContract2
import com.zendelia.funlife.ui.presenter.MallTypePresenter2
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import kotlinx.android.synthetic.main.layout_fragment_mall_type2.*
import java.io.Serializable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  @Description 第二版的商城子页面
 *
 */
class MallTypeFragment constructor(mallId: Int = MallId.RECOMMEND) :
    BaseMvpFragment<MallTypeContract2.MallTypeView2, MallTypePresenter2>(),
    MallTypeContract2.MallTypeView2 {

    // The mall id travels in the arguments, so a page the framework re-creates loads its own mall.
    init { arguments = bundleOf("mallId" to mallId) }
    /**
     * Read from the arguments on each access, so it throws if the arguments were cleared.
     */
    private val mallId get() = requireArguments().getInt("mallId")

    /**
     * Number of first-load responses (banners, topics, goods), counting both success and cache
     * fallback; showFirstPageData compares it with the mall's threshold.
     */
    private var count = 0
    /**
     * Lazy, so the adapter is created on first use, after the fragment has its activity.
     */
    private val goodsListAdapter: MallGoodsListAdapter by lazy { MallGoodsListAdapter(mActivity) }
    /**
     * Latest banner data, from the network through the handler or from the cache on failure; read
     * when the header is rebuilt.
     */
    private var bannersBean: MallBannersBean? = null
    private var topicBean: HomeTopicBean? = null
    /**
     * First goods page waiting to be shown by showFirstPageData; later pages go straight to the
     * adapter.
     */
    private var goodsList: ArrayList<GoodsDataBean>? = null
    /**
     * Refresh layout handed in by startRefresh; finishRefresh is called on it once the first page
     * is shown, so it stays null until startRefresh has run.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Next page to request; it is incremented right after each request is sent.
     */
    private var page: Int = 1


    override fun createPresenter(): MallTypePresenter2 {
        return MallTypePresenter2(mActivity)
    }

    //是否已经调用过lazyLoad方法
    private var isLoad = false

    private var isLoadDialog = false

    //商城code
    private val dialogCode get() = "rebate_shop_$mallId"

    //缓存key
    private fun getCacheKey(key: String): String {
        // Suffixes the mall id so each mall keeps its own cached banners, topics and goods, e.g.
        // "mall_goods_5" for mall 5.
        return "${key}_$mallId"
    }

    /**
     * Whether the goods list can still scroll upward; reported to the scroll listener so the owner
     * can decide about pull-to-refresh.
     */
    private var canRefresh: Boolean = true

    //是否第一次请求数据
    private var isFirstGetData = true

    /**
     * Sets up the list once the status view exists, and registers for EventBus events until
     * onDestroy.
     */
    override fun initStatusView() {
        super.initStatusView()
        // Two columns, and the header view spans the full width above them.
        rv_mall?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        val decoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setVerticalSpan(R.dimen.dp_12)
            .setHorizontalSpan(R.dimen.dp_0)
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .setShowFirstLine(false)
            .build()
        rv_mall?.addItemDecoration(decoration)
        rv_mall?.adapter = goodsListAdapter
        initListeners()
        // Checked first because the method can run again for the same fragment and EventBus
        // rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /*
     * rv_mall的滑动监听和加载更多监听
     */
    private fun initListeners() {
        // Asks for the current page, then advances the counter, so a failure handler sees page > 2
        // for any load-more request.
        refresh_layout?.setOnLoadMoreListener {
            mPresenter?.requestGoodsList(page)
            page++
        }

        rv_mall?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true while content remains above, i.e. the list is
                // not at its top.
                canRefresh = recyclerView.canScrollVertically(-1)
                mListener?.onCanRefresh?.invoke(canRefresh)
            }
        })
    }

    /**
     * Starts a full reload: it resets paging and asks the presenter for header data and page 1,
     * or, when offline, runs all three failure paths so cached data is shown.
     */
    override fun lazyLoadV2() {
        super.lazyLoadV2()
        isLoad = true
        isCurrent = true
        isLoadDialog = true
        if (NetUtils.isNetworkAvailable(context)) {
            if (isFirstGetData) {
                // The loading view appears only on the first load; later reloads keep the current
                // content on screen.
                multiView?.showLoadingView()
                isFirstGetData = false
            }
            page = 1
            mPresenter?.setMallId(mallId)
            mPresenter?.initData()
            mPresenter?.requestGoodsList(page)
            // The page is now 2, which setGoodsList and showGoodsList read as "first page".
            page++
        } else {
            // Each failure call reads its cache and adds to count, so offline the page still shows
            // whatever was saved last.
            getBannersFailed()
            getTopicsFailed()
            getGoodsListFailed()
        }
        LogUtils.e("商城子页面lazyLoadV2")
    }

    override fun setBannersData(bannersList: MallBannersBean?) {
        // Cached before display so that a later failure can fall back to this copy.
        saveCacheData(getCacheKey("mall_banners"), bannersList)
        val bundle = Bundle()
        // Passed as Serializable in a Bundle so the handler can deliver it on the main looper.
        bundle.putSerializable(BUNDLE_DATA, bannersList as Serializable?)
        sendMessage(MESSAGE_BANNER_DATA, bundle)
    }

    override fun getBannersFailed() {
        bannersBean = getCacheData(getCacheKey("mall_banners"), MallBannersBean::class.java)
        // The cache fallback counts as a response, so the page can still show even when a request
        // fails.
        count++
        showFirstPageData()
    }

    override fun setTopicsData(topicBean: HomeTopicBean?) {
        saveCacheData(getCacheKey("mall_topics"), topicBean)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, topicBean as Serializable?)
        sendMessage(MESSAGE_TOPIC_DATA, bundle)
    }

    override fun getTopicsFailed() {
        topicBean = getCacheData(getCacheKey("mall_topics"), HomeTopicBean::class.java)
        count++
        showFirstPageData()
    }

    override fun setGoodsList(goodsList: ArrayList<GoodsDataBean>?) {
        // A value of 2 means this reply answers the page 1 request from lazyLoadV2; only that page
        // is cached and counted toward the first display.
        if (page == 2) { // 第一页数据
            saveCacheData(getCacheKey("mall_goods"), goodsList)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, goodsList as Serializable?)
            sendMessage(MESSAGE_GOODS_LIST, bundle)
        } else {
            // Load-more pages skip the count and go straight to the adapter.
            showGoodsList(goodsList)
        }
    }


    private fun showGoodsList(goodsList: List<GoodsDataBean>?) {
        if (page == 2) { // 第一页数据
            // Clears a previous no-more-data state so load-more works again after a reload.
            refresh_layout?.resetNoMoreData()
            goodsListAdapter.setNewData(goodsList)
        } else {
            // A null page appends nothing but still falls through to the no-more-data branch
            // below.
            goodsList?.let { goodsListAdapter.addData(it) }
        }
        // 加载更多，没有数据
        if (CollectionUtils.isEmpty(goodsList)) {
            // An empty or null page ends paging: the footer shows no more data until
            // resetNoMoreData runs on the next first page.
            refresh_layout?.finishLoadMoreWithNoMoreData()
        } else {
            refresh_layout?.finishLoadMore()
        }
    }

    override fun getGoodsListFailed() {
        // A failed load-more (page already past the first page's 2) keeps the list as it is and
        // steps the page back, so the next pull asks for the same page again.
        if (page > 2) {
            page--
            refresh_layout?.finishLoadMore(false)
            return
        }
        // A first-page failure shows the cached list; getCacheListData may give null, which
        // showGoodsList turns into an empty list with no more data.
        goodsList = getCacheListData(getCacheKey("mall_goods"), GoodsDataBean::class.java)
        count++
        showFirstPageData()
    }

    private var isCurrent = false
    override fun onInvisible() {
        isCurrent = false
    }

    /*
     * 传入的mallId与当前页面一致时重新加载数据
     */
    fun startRefresh(targetMallId: Int?, layout: SmartRefreshLayout?) {
        // Kept even when the ids differ, so this page can finish that layout's refresh on a later
        // load.
        refreshLayout = layout
        // Only the page whose mall id matches reloads; the call is a no-op for the others.
        if (mallId == targetMallId) {
            lazyLoadV2()
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (mPresenter != null) {
            // The first time the page becomes visible with a presenter ready, its data is loaded;
            // after that it is not reloaded on visibility.
            if (!isLoad) {
                lazyLoadV2()
                isLoad = true
            }
            isLoadDialog = false
        }
        // Re-reports this page's scroll state, so the owner's refresh setting follows the page now
        // shown.
        mListener?.onCanRefresh?.invoke(canRefresh)
        LogUtils.e("商城子页面onVisible")
    }

    /*
     * 页面至少需要几个参数返回才显示
     */
    private fun showFirstPageData() {
        // The recommend mall waits for three responses and other malls for two. For example, on
        // the recommend mall, banners and goods arriving give count 2 and nothing shows until
        // topics arrive as well.
        if (count >= if (mallId == MallId.RECOMMEND) 3 else 2) {
            multiView?.showContentView()
            refreshLayout?.finishRefresh()
            // page is still 2 here on the first load, so the goods replace the adapter's data
            // instead of being appended.
            showGoodsList(goodsList)
            // Rebuilt from the stored beans each time, so a reload replaces the header.
            addHeadView(bannersBean, topicBean)
        }
    }

    private fun sendMessage(msgWhat: Int, bundle: Bundle) {
        // The data travels inside the message's Bundle under BUNDLE_DATA; the what value selects
        // the branch in MyHandler.
        val message = Message()
        message.what = msgWhat
        message.data = bundle
        handler.sendMessage(message)
    }

    /**
     * Posts to the main looper, so the fields that callbacks set and the view updates run on the
     * UI thread.
     */
    private val handler: Handler = MyHandler(this)
    private var mListener: ScrollListenerBuilder? = null
    fun setOnScrollListener(onScrollClick: (Boolean) -> Unit = {}) {
        // Each call replaces the previous listener; before any call, scroll state is not reported.
        mListener = ScrollListenerBuilder()
        mListener.let {
            it?.onCanRefresh = onScrollClick
        }
    }

    /**
     * Holder for the callback that receives canRefresh.
     */
    class ScrollListenerBuilder {
        var onCanRefresh: (Boolean) -> Unit = {}
    }

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive; messages arriving after it is collected are dropped.
     */
    private class MyHandler constructor(fragment: MallTypeFragment) :
        Handler(Looper.getMainLooper()) {
        var weakReference: WeakReference<MallTypeFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val fragment = weakReference.get()
                // Read before the null check; any cast or lookup exception is swallowed by the
                // catch below, and that message is lost.
                val data: Serializable? = msg.data.get(BUNDLE_DATA) as Serializable?
                if (fragment != null) {
                    when (msg.what) {
                        MESSAGE_BANNER_DATA -> {
                            // Each message counts as one response before the bean is stored and
                            // the display check runs.
                            fragment.count++
                            fragment.bannersBean = data as MallBannersBean?
                            fragment.showFirstPageData()
                        }
                        MESSAGE_TOPIC_DATA -> {
                            fragment.count++
                            fragment.topicBean = data as HomeTopicBean?
                            fragment.showFirstPageData()
                        }
                        MESSAGE_GOODS_LIST -> {
                            fragment.count++
                            fragment.goodsList = data as ArrayList<GoodsDataBean>?
                            fragment.showFirstPageData()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On a login-success event, only recomputes canRefresh from the list's current position; the
     * listener is not called here.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        if (event.mCode == Constants.LOGIN_SUCCEED) {
            canRefresh = rv_mall?.canScrollVertically(-1) ?: false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*
     * 页面头部处理
     */
    private fun addHeadView(banner: MallBannersBean?, topic: HomeTopicBean?) {
        // Clears the old header so repeated loads do not stack several headers above the goods.
        goodsListAdapter.removeAllHeaderView()
        // Inflated with no parent; its layout params are applied when the adapter adds it as a
        // header.
        val headView = layoutInflater.inflate(R.layout.layout_mall_head, null)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.rv_mall_banner)
        val bannerAdapter = MallHeadBannerAdapter(mActivity, this)
        // Top banner, home entries and bottom banner all go into this one adapter, in that order,
        // each only when present.
        recyclerView?.layoutManager = GridLayoutManager(mActivity, 10)
        recyclerView?.adapter = bannerAdapter
        banner?.top_banner?.let { bannerAdapter.addItem(it, 1, 10) }
        banner?.home?.let { bannerAdapter.addItems(it.filterNotNull(), 2, 2) }
        banner?.bottom_banner?.let { bannerAdapter.addItem(it, 3, 10) }
        banner?.activity_advert_banner?.let { handleActivityBanner(headView, ArrayList(it.filterNotNull())) }

        // Brands and topics are shown only for the recommend mall; other malls hide the brand
        // block.
        if (mallId == MallId.RECOMMEND) {
            topic?.brand?.let { handleBrand(headView, it) }
            handleTopic(headView)
        } else {
            // Read from the inflated head view, so it hides only this header's brand block.
            headView.findViewById<View>(R.id.ll_brand).visibility = View.GONE
        }
        goodsListAdapter.addHeaderView(headView)
    }

    // 单品 & 多品
    private fun handleTopic(headView: View) {
        val recyclerView = headView.findViewById<RecyclerView>(R.id.rv_topic)
        val topicAdapter = MallAdapter(mActivity, this)
        recyclerView?.layoutManager = GridLayoutManager(mActivity, 10)
        recyclerView.adapter = topicAdapter
        // Uses the topicBean field rather than the topic argument; addHeadView passes that same
        // field, so both hold the same value.
        topicBean?.let {
            it.many?.let { topicAdapter.addItems(it, 7, 10) }
            it.single?.let { topicAdapter.addItems(it, 8, 10) }
        }
    }

    // 品牌
    private fun handleBrand(headView: View, brand: ArrayList<Brand>) {
        // An empty brand list hides the whole brand block, but the banner below is still set up.
        headView.findViewById<View>(R.id.ll_brand).visibility =
            if (brand.isEmpty()) View.GONE else View.VISIBLE
        val bannerBrand = headView.findViewById<Banner<*, *>>(R.id.banner_brand)
        val adapter = HomeBrandBannerAdapter(mActivity, brand)
        bannerBrand
            ?.addBannerLifecycleObserver(this)
            ?.setAdapter(adapter)
            ?.setIndicator(RectangleIndicator(context))
            ?.setIndicatorSelectedWidth(BannerUtils.dp2px(13f)) //Indicator获取焦点 框宽
            ?.setIndicatorNormalWidth(BannerUtils.dp2px(4f)) //Indicator默认宽
            ?.setIndicatorHeight(BannerUtils.dp2px(4f)) //宽高
            ?.setIndicatorRadius(BannerUtils.dp2px(4f)) //圆角
            ?.setIndicatorSpace(BannerUtils.dp2px(3f)) //间隔
            ?.setIndicatorNormalColor(Color.parseColor("#FFDDDDDD")) //默认颜色
            ?.setIndicatorSelectedColor(Color.parseColor("#FFD1A043")) //选中颜色
            ?.start()

        val tvMoreBrand = headView.findViewById<TextView>(R.id.tv_more_brand)
        tvMoreBrand?.setOnClickListener { v: View ->
            // 防止重复点击
            if (AntiShakeUtils.isInvalidClick(v)) return@setOnClickListener
            ClickRecordUtil.mallEventRecord("BRAND")
            // The more-brands link always opens the list for the first brand's id, and only if
            // that id converts to an Int.
            brand[0].id?.toInt()?.let { BrandListActivity.start(it) }
        }
    }

    /*
     * 活动
     */
    private fun handleActivityBanner(
        headView: View,
        acBanner: ArrayList<BannerDataBean.DataBean>
    ) {
        val recyclerView = headView.findViewById<RecyclerView>(R.id.rv_mall_activity_banner)
        // Each activity image is sized from its URL, so the flexbox manager below can wrap items
        // of different widths into rows.
        val adapter = object : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(
            R.layout.item_wrap_img
        ) {
            override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
                try {
                    val url = item?.coverPic
                    val ivBanner = helper.getView<ImageView>(R.id.iv_mall_banner)
                    // Sized before loading, so the view has its final width and height when Glide
                    // fills it.
                    calculateWH(url, ivBanner)
                    ImageLoader.load(
                        Glide.with(mActivity),
                        url,
                        ivBanner
                    )
                    ivBanner?.setOnClickListener {
                        bannerClicked(item, mActivity)
                    }

                } catch (e: Exception) {
                    LogUtils.e("MallAdapter", "图片加载异常")
                }
            }
        }
        // Row direction with wrapping: images go left to right and start a new line when a row is
        // full.
        val manager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter
        // Not focusable, so this nested list does not take focus from the outer goods list.
        recyclerView?.isFocusable = false
        recyclerView?.isFocusableInTouchMode = false
        adapter.setNewData(acBanner)
    }

    /*
     * 广告点击
     */
    private fun bannerClicked(data: BannerDataBean.DataBean?, mContext: BaseActivity) {
        // A null item is ignored; otherwise the activity handles the jump for that banner.
        data?.let {
            mContext.bannerJump(data)
        }
    }

    /*
     * 按url中"?size=宽x高"的比例设置图片宽度，高度固定为105.6dp
     */
    private fun calculateWH(url: String?, imageView: ImageView?) {
        // Sizes from a url containing "?size=WxH"; any other url keeps the layout's size. Example: "...?size=300x150" gives w=300, h=150; at
        // a height of 105.6dp converted to px, say 317, the width is 300*317/150 = 634 px.
        if (StringUtils.isEmpty(url)) {
            return
        }
        // Stays empty unless the URL contains "?size=", so the method returns without changing the
        // view.
        var result = ""
        if (url != null && url.indexOf("?size=") >= 0) {
            result = url.substring(url.indexOf("?size="))
        }
        if (StringUtils.isEmpty(result)) {
            return
        }
        // Index 6 skips the six characters of "?size=", leaving the digits before the first "x".
        val w = result.substring(6, result.indexOf("x")).toInt()
        // Takes the text from "x" onward and strips every "x", leaving the height digits.
        val h = result.substring(result.indexOf("x")).replace("x", "").toInt()
        val layoutParams = imageView?.layoutParams
        // The height is fixed and only the width follows the ratio, so all activity images share
        // one row height.
        val hPixels = DeviceUtils.dpToPx(mActivity, 105.6F)
        layoutParams?.height = hPixels
        // Integer arithmetic, so the width is rounded down to whole pixels.
        layoutParams?.width = w * hPixels / h
        imageView?.layoutParams = layoutParams
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_mall_type2
    }

    /**
     * Message codes for MyHandler, plus the Bundle key that carries each payload.
     */
    companion object {

        private const val MESSAGE_BANNER_DATA = 1
        private const val MESSAGE_TOPIC_DATA = 2
        private const val MESSAGE_GOODS_LIST = 3
        private const val BUNDLE_DATA = "bundle_data"
    }
}
