/*
 * EquityPresenter loads three independent parts in loadData (banner, categories and JD ad), and
 * each part answers through its own callback. Only the category answer finishes the
 * pull-to-refresh and switches the status view between content, empty and error. The title and
 * category adapters receive the same category list, so title i always matches card i, and
 * selectedTitle keeps the highlight in step with both taps and scrolling. A flag in the companion
 * object, set from outside, starts a one-off countdown the next time a page loads or becomes
 * visible.
 */
package com.zendelia.funlife.ui.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EquityCategoryAdapter
import com.zendelia.funlife.adapter.EquityTitleAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.LayoutFragmentEquityBinding
import com.zendelia.funlife.ui.contract.EquityContract
import com.zendelia.funlife.ui.presenter.EquityPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.ImageLoader

/**
 * The equity (权益) page, as MainActivity's equity tab and alone in EquityActivity (isSingle):
 * the top banner, the category titles on the left that follow the scroll of the category cards on
 * the right, the page's popup and the JD ad. Opened from the task centre (setDotask), it counts
 * the browsing time down and then reports the task as done.
 */
class EquityFragment(@Suppress("UNUSED_PARAMETER") activity: BaseActivity? = null, isSingle: Boolean = false) :
    BaseMvpFragment<EquityContract.EquityView, EquityPresenter>(), EquityContract.EquityView {

    // isSingle travels in the arguments, so a page the framework re-creates keeps it.
    init { arguments = bundleOf("isSingle" to isSingle) }
    /**
     * The init block always sets arguments, so requireArguments does not throw here.
     */
    private val isSingle get() = requireArguments().getBoolean("isSingle")

    companion object {
        // Gives a 10000 ms countdown that ticks every 1000 ms.
        private const val TASK_SECONDS = 10

        // The companion object holds this flag, so every EquityFragment instance shares it, and
        // the first instance that runs checkTask consumes it.
        private var isDotask = false

        @JvmStatic
        fun setDotask(dotask: Boolean) {
            isDotask = dotask
        }
    }

    private lateinit var binding: LayoutFragmentEquityBinding
    private lateinit var titleAdapter: EquityTitleAdapter
    private lateinit var categoryAdapter: EquityCategoryAdapter
    private val bannerData = ArrayList<BannerDataBean.DataBean>()
    private var taskTimer: CountDownTimer? = null

    override fun createPresenter(): EquityPresenter = EquityPresenter(mActivity)

    override fun getLayoutResId(): Int = R.layout.layout_fragment_equity

    override fun initStatusView() {
        // Binds to the already inflated view. The adapters are created before initListener runs at
        // the end, because the listeners use them.
        binding = LayoutFragmentEquityBinding.bind(requireView())
        binding.statusView.config(
            StatusViewBuilder.Builder()
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // A retry shows the loading view and then sends all three requests again.
                    binding.statusView.showLoadingView()
                    loadData()
                }
                .build()
        )
        // Both adapters start empty. resetCategory fills each one with its own copy of the same
        // category list.
        titleAdapter = EquityTitleAdapter(mActivity, ArrayList())
        categoryAdapter = EquityCategoryAdapter(mActivity, ArrayList())
        binding.rvEquityTitle.adapter = titleAdapter
        binding.rvEquityType.adapter = categoryAdapter
        // The cast gives the banner its element type so that it accepts the typed image adapter.
        // Later data comes in through setDatas.
        @Suppress("UNCHECKED_CAST")
        (binding.bannerTop as Banner<BannerDataBean.DataBean, BannerImageAdapter<BannerDataBean.DataBean>>)
            .addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<BannerDataBean.DataBean>(bannerData) {
                override fun onBindView(holder: BannerImageHolder, data: BannerDataBean.DataBean, position: Int, size: Int) {
                    ImageLoader.load(Glide.with(holder.imageView), data.coverPic, holder.imageView)
                }
            })
            .setOnBannerListener { data, _ -> mActivity.bannerJump(data as BannerDataBean.DataBean) }
        initListener()
    }

    override fun initListener() {
        // Pull to refresh sends all three requests again. Only resetCategory or getCategoryError
        // stops the refresh animation.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        // Scrolls the tapped category card to the top. The onScrolled call that follows finds the
        // same position, so selectTitle returns early.
        titleAdapter.setOnItemClickListener { _, _, position ->
            selectTitle(position)
            (binding.rvEquityType.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        binding.rvEquityType.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The bounds check skips -1, which happens with no items, and skips any position
                // past the titles. For example, the ad footer appears at position
                // titleAdapter.data.size.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first >= 0 && first < titleAdapter.data.size) selectTitle(first)
            }
        })
        categoryAdapter.setOnChildPositionListener(object : EquityCategoryAdapter.OnChildClickListener {
            override fun childClick(item: Item?) {
                // A null item does nothing. A null linkUrl is passed on as an empty string.
                item ?: return
                mActivity.redirectJump(item.linkType, item.title, item.linkUrl ?: "", 0, 0)
            }
        })
    }

    private var selectedTitle = 0

    private fun selectTitle(position: Int) {
        // Without this check, every scrolled pixel would redraw the title list. With it, the list
        // changes only when the first visible card changes.
        if (position == selectedTitle) return
        selectedTitle = position
        titleAdapter.setSelection(position)
        // Redraws all titles, which clears the previous highlight.
        titleAdapter.notifyDataSetChanged()
        binding.rvEquityTitle.scrollToPosition(position)
    }

    override fun lazyLoadV2() {
        binding.statusView.showLoadingView()
        loadData()
        // The popups open on MainActivity (AppDialogUtils), so only the tab asks for them.
        if (!isSingle) mPresenter.requestOperateDialog(null)
        checkTask()
    }

    /**
     * Later visits check again, because the flag can be set while the page is already loaded.
     */
    override fun onVisible() {
        checkTask()
    }

    private fun loadData() {
        mPresenter.requestTopBanner(EquityPresenter.LOCATION_TOP)
        mPresenter.requestGoodsCategory()
        mPresenter.requestJdAd()
    }

    override fun resetBannerTop(bannerData: List<BannerDataBean.DataBean>) {
        // An empty list hides the banner instead of leaving an empty area.
        binding.bannerTop.visibility = if (bannerData.isEmpty()) View.GONE else View.VISIBLE
        binding.bannerTop.setDatas(bannerData)
    }

    override fun bannerTopFailed() {
        binding.bannerTop.visibility = View.GONE
    }

    override fun resetCategory(categoryData: List<GoodsCategoryDataBean>) {
        binding.refreshLayout.finishRefresh()
        // Selection goes back to 0 because the old index may not exist in the new list.
        selectedTitle = 0
        titleAdapter.setSelection(0)
        titleAdapter.setNewData(ArrayList(categoryData))
        categoryAdapter.setNewData(ArrayList(categoryData))
        if (categoryData.isEmpty()) binding.statusView.showEmptyView() else binding.statusView.showContentView()
    }

    override fun getCategoryError() {
        binding.refreshLayout.finishRefresh()
        // A failed refresh keeps the categories already shown. The error view appears only when
        // nothing is loaded.
        if (categoryAdapter.data.isEmpty()) binding.statusView.showErrorView()
    }

    /** AppDialogUtils shows the popups of every page. */
    override fun showOperateDialog(key: String, popup: AppDialogBean) {
        AppDialogUtils.setDialogBean(mActivity, key, popup)
    }

    /**
     * The first ad's picture under the categories; a tap opens its landing page.
     */
    override fun setJdAd(jdBean: JDAdResponseBean) {
        // With no ad, no creative or no picture URL, no footer is added.
        val creative = jdBean.ads?.firstOrNull()?.creative ?: return
        val url = creative.urls?.firstOrNull() ?: return
        val imageView = ImageView(mActivity)
        imageView.adjustViewBounds = true
        ImageLoader.load(Glide.with(this), url, imageView)
        imageView.setOnClickListener {
            // A null or empty landing URL makes the tap do nothing.
            creative.landingurl?.takeIf { it.isNotEmpty() }?.let { mActivity.jumpToWebContentActivity(creative.title, it) }
        }
        categoryAdapter.setFooterView(imageView)
    }

    /**
     * A task from the task centre: browse the page for TASK_SECONDS, then the task centre is told
     * (Constants.startEquityTask).
     */
    private fun checkTask() {
        // The function runs only when the flag is set and no countdown is running. The flag is
        // cleared at once, so showing the page again does not start a second timer.
        if (!isDotask || taskTimer != null) return
        isDotask = false
        binding.tvTimeDown.visibility = View.VISIBLE
        taskTimer = object : CountDownTimer(TASK_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: at 9400 ms left, (9400 + 999) / 1000 = 10, so the text counts from 10
                // down to 1 and never shows 0.
                binding.tvTimeDown.text = "浏览${(millisUntilFinished + 999) / 1000}秒完成任务"
            }

            override fun onFinish() {
                binding.tvTimeDown.text = "任务已完成"
                // Clearing the timer lets a later setDotask start a new countdown.
                taskTimer = null
                mActivity.sendMessage(Constants.startEquityTask)
            }
        }.start()
    }

    override fun onDestroyView() {
        // Stops ticks after the view is gone. Because the flag was already cleared, leaving early
        // reports nothing and nothing restarts the countdown.
        taskTimer?.cancel()
        taskTimer = null
        super.onDestroyView()
    }
}
