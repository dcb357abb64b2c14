/*
 * Builds the user's personal page: VIP badge, balances, order shortcuts, navigation and privilege
 * grids, two promo banners, a zero-price goods section and a paged recommendation list.
 * initStatusView registers for events, creates the adapters, attaches listeners and sets up the
 * status view. lazyLoadV2 then either loads user, order and banner data through the view model or,
 * offline, rebinds each section from cache through the matching *Failed method. resetUserInfo,
 * resetNavigate, resetOrder, resetBanner and first-page resetListData each save their data under a
 * fixed cache key before binding, so the fallbacks only have something to show after an earlier
 * successful load. Shared fields carry state between calls: vipStatus picks click targets, page
 * tracks paging, and isFirst gates the operation dialog.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MineWelfareAdapter
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentMineBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.MineViewModel
import com.zendelia.funlife.ui.presenter.MinePresenter
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.ext.OperationClickUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.saveCacheData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the MineContract view for MinePresenter, and also pulls the main data from
 * MineViewModel.
 */
class MineFragment(context: MainActivity?) : BaseMvpFragment<MineContract.MineView, MinePresenter>(), MineContract.MineView{

    /**
     * No-arg constructor for when the system recreates the fragment. In that case mContext is
     * null, so the page's calls take mActivity.
     */
    constructor():this(null)

    /**
     * Set only by setUserInfo, where a missing user or status becomes 0. Read by the badge, level
     * and name click handlers.
     */
    private var vipStatus: Int = 0
    private var advAdapterTop: NavigateAdapter? = null
    private var advAdapterCenter: NavigateAdapter? = null
    private var privilegeAdapter: NavigateAdapter? = null
    private var mineWelfareAdapter: MineWelfareAdapter? = null
    private var recommendAdapter: DetailRecomAdapter? = null
    private var mContext = context
    /**
     * Stays null until the first non-empty zero-price data inflates the stub. After that it is
     * kept and only toggled between visible and gone.
     */
    private var zeroView: View? = null
    /**
     * Created once and reused each time zero data is bound.
     */
    private val zeroAdapter by lazy { ZeroGoodsAdapter() }
    private val viewModel: MineViewModel by viewModels()

    private val binding: LayoutFragmentMineBinding by FragmentViewBinding(LayoutFragmentMineBinding::class.java, this)
    /**
     * Reset to 1 on pull-to-refresh and increased on load-more. It decides whether goods results
     * are cached and how a failure is handled.
     */
    private var page = 1
    /**
     * True at start and again after login or a VIP upgrade, so the next onVisible asks for the
     * operation dialog once.
     */
    private var isFirst = true

    override fun createPresenter(): MinePresenter {
        return MinePresenter(mActivity)
    }

    override fun initStatusView() {
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Adapters must exist before initMyListener runs, because listeners are attached through
        // null-safe calls that would silently do nothing otherwise.
        initRecyclerView()
        initMyListener()

        // Only the error state offers a retry, which reruns the whole load.
        binding.multiView.config(
                StatusViewBuilder.Builder()
                        .showEmptyRetry(false)
                        .showErrorRetry(true)
                        .setOnErrorRetryClickListener {
                            lazyLoadV2()
                        }
                        .build()
        )
        binding.refreshLayout.setEnableRefresh(true)
    }

    /**
     * Shows the loading view, fetches data, then runs onVisible, so the status bar, tab record and
     * first-time dialog check also happen on every reload.
     */
    override fun lazyLoadV2() {
        super.lazyLoadV2()
        LogUtils.e("mine lazyLoadV2")
        binding.multiView.showLoadingView()
        switchNetWork()
        onVisible()
    }

    private fun switchNetWork() {
        // Offline, the content view is shown at once and each cached section is rebound. Privilege
        // and welfare are never cached, so they keep whatever they last showed.
        if (NetUtils.isNetworkAvailable(mActivity)) {
            viewModel.getMineData(
                    { userData, orderList, bannerList ->
                        binding.multiView.showContentView()
                        resetUserInfo(userData)
                        resetOrder(orderList)
                        resetBanner(bannerList)
                        // The remaining sections are requested only after the main data succeeds,
                        // so a failed main request leaves them unrequested and shows the retry
                        // view.
                        mPresenter.getOtherData()
                        viewModel.getZeroData {
                            setZeroInData(it)
                        }
                    }
            ) {
                binding.multiView.showErrorView()
            }
        } else {
            binding.multiView.showContentView()
            userInfoFailed()
            bannerFailed()
            orderBannerFailed()
            navigateFailed()
            goodsListFailed()
        }
    }

    /**
     * Updates the VIP badge according to the user's VIP status
     */
    private fun setUserInfo(user: UserDataBean.UserBean?) {
        try {
            // Mapping: 0 shows the normal badge, 1 the VIP badge, and 2, 3 and 4 the renew badge.
            // Any other value, for example 5, is still stored but leaves the previous icon in
            // place, hides the level text, and makes a badge tap open the renewal page.
            vipStatus = user?.vipStatus ?: 0
            when (vipStatus) {
                0 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_normal_btn)
                }
                1 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_vip_btn)
                }
                2 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_renew)
                }
                3, 4 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_renew)
                }
                else -> {
                }
            }
            // The level text appears only for statuses 1 and 2, the same statuses for which a tap
            // on the level or name opens the membership page.
            binding.top.tvUserLevel.isVisible = vipStatus == 1 || vipStatus == 2

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {

        // Only the order shortcut row gets the 25 image width. The other two grids keep the
        // adapter's default.
        advAdapterTop = NavigateAdapter(context, ArrayList(), true).apply {
            setImageWidth(25)
        }
        binding.rvMineTop.adapter = advAdapterTop

        advAdapterCenter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMineCenter.adapter = advAdapterCenter

        privilegeAdapter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMinePrivilege.adapter = privilegeAdapter

        mineWelfareAdapter = MineWelfareAdapter()
        binding.rvMineWelfare.adapter = mineWelfareAdapter

        recommendAdapter = DetailRecomAdapter()
        binding.rvRecommend.adapter = recommendAdapter
    }


    private fun initMyListener() {
        // Refresh restarts paging at 1 and reloads everything. finishRefresh is called right after
        // the requests are started, not when they complete.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            switchNetWork()
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // page is raised before the request. If that page fails, goodsListFailed ends loading
            // with no more data, and page is not rolled back.
            page++
            mPresenter?.requestGoodsExtension(page)
        }

        advAdapterTop?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        advAdapterCenter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        privilegeAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        mineWelfareAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        // Product taps are only debounced. Unlike advClick they do not require login.
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            JumpUtils.start(mActivity, adapter.data[position] as GoodsDataBean)
        }

        // The back-to-top button appears once the scroll offset passes the height returned by
        // UiUtil.getRealHeight, for example after scrolling more than one screen.
        binding.nestScrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.goTop.ivToTop.visibility = if (scrollY > UiUtil.getRealHeight(BaseApplication.getInstance().baseContext)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.goTop.ivToTop.setOnClickListener {
            binding.nestScrollview.fullScroll(View.FOCUS_UP)
        }

        binding.top.tvRebateT.setOnClickListener {
            // A negative request code means Android delivers no result back, so this behaves like
            // a plain startActivity.
            mActivity?.startActivityForResult(Intent(mActivity, MyEarningsActivity::class.java), -1, null)

        }
        binding.top.tvRedT.setOnClickListener {
            goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/customBack/withoutLogin/withdraw")
        }
        binding.top.ivVipLogo.setOnClickListener {
            // Tap targets: status 1 opens the contact page, 0 opens NonVipWebActivity, and every
            // other value, including 2, 3 and 4, opens the membership renewal page.
            when (vipStatus) {
                1 -> {
                    goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/contact")
                }
                0 -> {
                    mActivity?.startActivityForResult(Intent(mActivity, NonVipWebActivity::class.java), -1, null)
                }
                else -> {
                    goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/fullscreen/memberRenews")
                }
            }
        }

        binding.top.tvUserLevel.setOnClickListener {
            if (vipStatus == 1 || vipStatus == 2) {
                mActivity?.startActivityForResult(Intent(mActivity, NonVipWebActivity::class.java), -1, null)
            }
        }
        binding.top.tvUserName.setOnClickListener {
            if (vipStatus == 1 || vipStatus == 2) {
                mActivity?.startActivityForResult(Intent(mActivity, NonVipWebActivity::class.java), -1, null)
            }
        }

        // Items are tagged with goodsFrom 13 before the jump. A failed cast passes null to
        // JumpUtils.start.
        zeroAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.getItem(i) as? GoodsDataBean
            item?.goodsFrom = 13
            JumpUtils.start(mActivity, item)
        }

        binding.top.ivSetting.setOnClickListener {
            // Opens the settings screen through the shared operation-jump helper with fixed
            // arguments.
            OperationClickUtils().jumpToNextStep(1, "", "set", 0)
        }
        binding.top.ivGt.setOnClickListener {
            goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/contact")
        }
    }

    /**
     * Click handler shared by the order, center, privilege and welfare grids. It drops repeated
     * taps, stops if login is required, then treats the tapped item as a BannerDataBean.DataBean
     * and hands it to the activity's banner routing.
     */
    private fun advClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) return
        if (mActivity.shouldLoginFirst()) return
        mActivity.bannerJump(adapter.data[position] as BannerDataBean.DataBean)
    }

    override fun resetUserInfo(userData: UserDataBean?) {
        // The cached copy under this key is what userInfoFailed shows when offline or when the
        // request fails.
        saveCacheData("mine_user_info", userData)
        bindUserInfoData(userData)
    }

    private fun bindUserInfoData(userData: UserDataBean?) {
        try {
           setUserInfo(userData?.user)
            binding.top.tvUserName.text = userData?.user?.nickName
            // Each amount is built as a small 12sp currency sign followed by a 19sp figure. Any
            // exception while binding is only logged, so a partly filled header can remain.
            SpanUtils.with(binding.top.tvAmountWithdraw)
                    .append("¥").setFontSize(12, true)
                    .append("${userData?.account?.balance}").setFontSize(19, true)
                    .create()

            SpanUtils.with(binding.top.tvWaitWithdraw)
                    .append("¥").setFontSize(12, true)
                    .append("${userData?.waitWithdrawAmount}").setFontSize(19, true)
                    .create()
            SpanUtils.with(binding.top.tvFlWithdraw)
                    .append("¥").setFontSize(12, true)
                    .append("${userData?.account?.withdrawAmount}").setFontSize(19, true)
                    .create()
        } catch (e: Exception) {
            LogUtils.e("用户信息展示异常")
        }

    }

    override fun userInfoFailed() {
        // Rebinds whatever user info was last cached. Nothing is cached before the first
        // successful load.
        bindUserInfoData(getCacheData("mine_user_info", UserDataBean::class.java))
    }

    override fun resetNavigate(navigateBean: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_navigate_me", navigateBean)
        bindNavigateData(navigateBean)
    }

    /**
     * Privilege data is bound without caching. An empty or null list hides the whole section.
     */
    override fun resetPrivilege(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            privilegeAdapter?.setNewData(navigateBean)
            binding.layoutMinePrivilege.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resetWelfare(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            mineWelfareAdapter?.setNewData(navigateBean)
            binding.layoutMineWelfare.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by the live and cached paths for the center grid. An empty list hides the section.
     */
    private fun bindNavigateData(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            advAdapterCenter?.setNewData(navigateBean)
            binding.layoutMineCenter.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun navigateFailed() {
        bindNavigateData(getCacheListData("mine_navigate_me", BannerDataBean.DataBean::class.java))
    }

    override fun resetOrder(orderBean: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_mine_order", orderBean)
        bindOrderBanner(orderBean)
    }

    private fun bindOrderBanner(orderBean: List<BannerDataBean.DataBean>?) {
        // An empty or null list hides the order row. Unlike the other binders, there is no
        // try/catch here.
        advAdapterTop?.setNewData(orderBean)
        binding.llMineOrder.visibility = if (orderBean.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
    }

    override fun orderBannerFailed() {
        bindOrderBanner(getCacheListData("mine_mine_order", BannerDataBean.DataBean::class.java))
    }

    override fun showOperateDialog(key: String, popup: AppDialogBean?) {
        try {
            // Dialog selection and display are delegated to AppDialogUtils with the given key.
            // Failures are only logged.
            AppDialogUtils.setDialogBean(mActivity, key, popup)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }


    override fun resetListData(goodsList: List<GoodsDataBean>?) {
        // Only the first page is cached, so the offline fallback shows page one and never a later
        // page. A null list is stored and bound as empty.
        if (page == 1) {
            saveCacheData("mine_guest_goods", goodsList ?: ArrayList())
        }
        bindGoodsListData(goodsList ?: ArrayList())
    }

    private fun bindGoodsListData(goodsBeans: List<GoodsDataBean>?) {
        try {
            // Passes whether this is the first page, the adapter, the refresh layout and a
            // non-null list to the shared result handler.
            handleSuccessResult(page == 1, recommendAdapter, binding.refreshLayout, goodsBeans ?: ArrayList(), null)
        } catch (e: Exception) {
            LogUtils.e("为你推荐商品列表数据展示异常")
        }

    }

    override fun goodsListFailed() {
        // On page 1 a failure falls back to the cached first page. On later pages it stops further
        // load-more requests.
        if (page == 1) {
            bindGoodsListData(getCacheListData("mine_guest_goods", GoodsDataBean::class.java))
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun resetBanner(bannerList: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_person_banner", bannerList)
        bindBannerData(bannerList)
    }

    private fun bindBannerData(bannerBeans: List<BannerDataBean.DataBean>?) {
        try {
            // At most two banners are shown: the first in ivOne and the second in ivTwo when the
            // list has more than one item. Any extra banners are ignored.
            if (CollectionUtils.isNotEmpty(bannerBeans)) {
                binding.llBanner.visibility = View.VISIBLE
                ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(0)?.coverPic, binding.ivOne)
                binding.ivOne.setOnClickListener {
                    // Each banner tap checks login first, then routes through the activity's
                    // banner jump.
                    if (mActivity.shouldLoginFirst()) return@setOnClickListener
                    mActivity.bannerJump(bannerBeans?.get(0))
                }
                if ((bannerBeans?.size ?: 0) > 1) {
                    ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(1)?.coverPic, binding.ivTwo)
                    binding.ivTwo.setOnClickListener {
                        if (mActivity.shouldLoginFirst()) return@setOnClickListener
                        mActivity.bannerJump(bannerBeans?.get(1))
                    }
                }
            } else {
                binding.llBanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    override fun bannerFailed() {
        // Rebinds the last cached banners, or hides the row if none were cached.
        bindBannerData(getCacheListData("mine_person_banner", BannerDataBean.DataBean::class.java))
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // A user-info refresh event reloads only the header. Login or VIP upgrade reloads the
        // whole page.
        when (event.mCode) {
            Constants.REFRESH_USER_INFO -> mPresenter?.requestUserInfo()
            Constants.UPGRADE_VIP_SUCCEED, Constants.LOGIN_SUCCEED -> {
                lazyLoadV2()
                // lazyLoadV2 runs onVisible first, which may consume isFirst. Setting it back to
                // true afterwards makes the next onVisible request the dialog under the new
                // account state.
                isFirst = true
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        // Runs every time the tab becomes visible: light status bar, tab click record, and at most
        // one dialog request per isFirst cycle.
        StatusBarUtil.setLightMode(mActivity)
        ClickRecordUtil.bottomGuideRecord(mActivity, "userCenter")
        LogUtils.e("mine onVisible")
        if (isFirst) {
            isFirst = false
            getDialog()
        }
    }

    private fun getDialog() {
        // Passes the cached popup data under "mine_dialog", possibly null, to the presenter with
        // the dialog request.
        val cacheData: PopupNewVo? = getCacheData("mine_dialog", PopupNewVo::class.java)
        mPresenter?.requestOperateDialog(cacheData)
    }

    /** Shows the zero-price goods section, or hides it when there are no goods */
    fun setZeroInData(zeroInBean: ZeroInBean?) {
        // Null data or an empty goods list hides the section if it was ever inflated. Before the
        // first inflate, zeroView is null and nothing happens.
        if (zeroInBean == null || zeroInBean.goodsList.isNullOrEmpty()) {
            zeroView?.visibility = View.GONE
            return
        }
        if (zeroView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later calls.
            zeroView = binding.stubZero.inflate()
        }
        zeroView?.visibility = View.VISIBLE
        val rvZero = zeroView?.findViewById<RecyclerView>(R.id.rv_zero)
        rvZero?.adapter = zeroAdapter
        zeroAdapter.setNewData(zeroInBean.goodsList)
        // The listener is reattached on every bind. It records the click, then opens the
        // free-goods web page.
        zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
            ClickRecordUtil.freeGoodsClickRecord(0, 2)
            mActivity.jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
        }
        val countdownView = zeroView?.findViewById<CountdownView>(R.id.cv_zero)
        mActivity.runOnUiThread {
            // The countdown is given in seconds and converted to milliseconds, so 3600 becomes
            // 3,600,000. A null countdown starts from 0.
            countdownView?.start((zeroInBean.countdown ?: 0L) * 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("mine onResume")
        // User info is requested on every resume, so the header reflects changes made on screens
        // opened from here.
        mPresenter.requestUserInfo()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_mine
    }
}
