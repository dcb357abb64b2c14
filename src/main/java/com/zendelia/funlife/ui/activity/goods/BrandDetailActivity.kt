/*
 * Shows one brand's goods in a two-column grid under a header built from the BrandGoodsListBean in
 * the extras, with paging driven by the load-more gesture. initData builds the header and asks
 * BrandDetailPresenter for page 1. Each load-more asks for page + 1, and setBrandDetailShow or
 * setListError closes that load. The page field links a request to its answer, and start is the
 * way in that packs the brand into the extras.
 */
package com.zendelia.funlife.ui.activity.goods

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeTopicGoodsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.databinding.ActivityBrandDetailBinding
import com.zendelia.funlife.databinding.LayoutHeadBrandDetailBinding
import com.zendelia.funlife.ui.contract.BrandDetailContract
import com.zendelia.funlife.ui.presenter.BrandDetailPresenter
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

/**
 * One brand: its logo, name and introduction above its goods, by page. A goods opens its detail.
 */
class BrandDetailActivity : BaseMvpActivity<BrandDetailContract.BrandDetailView, BrandDetailPresenter>(),
    BrandDetailContract.BrandDetailView {

    /**
     * Assigned in initData from the first child of the content view.
     */
    private lateinit var binding: ActivityBrandDetailBinding
    private val goodsAdapter = HomeTopicGoodsAdapter()
    private var brand: BrandGoodsListBean? = null
    /**
     * The last page that has arrived, starting at 1.
     */
    private var page = 1

    override fun createPresenter() = BrandDetailPresenter(this)

    override fun getLayoutId() = R.layout.activity_brand_detail

    override fun initData() {
        binding = ActivityBrandDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The nullable cast turns a missing extra into a null brand, so the header texts and the
        // id sent to the presenter are then null.
        brand = intent.getSerializableExtra(KEY_BRAND) as BrandGoodsListBean?
        setMyTitle(brand?.tbBrandName ?: "")
        val head = LayoutHeadBrandDetailBinding.inflate(layoutInflater)
        head.tvBrandTitle.text = brand?.tbBrandName
        head.tvBrandContent.text = brand?.introduce
        ImageLoader.loadImage(Glide.with(this), brand?.brandLogo, head.ivBrandLogo)
        // The header belongs to the adapter, so it scrolls with the grid.
        goodsAdapter.addHeaderView(head.root)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_brand_goods)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = goodsAdapter
        mPresenter.requestBrandDetail(brand?.id, page)
    }

    override fun initListener() {
        backActivity()
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Pull-to-refresh is off; only loading more pages is possible.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { mPresenter.requestBrandDetail(brand?.id, page + 1) }
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            if (!shouldLoginFirst()) {
                val good = adapter.getItem(position) as SpecialGood
                val goodsDataBean = GoodsDataBean()
                // A null goodsSource or shopType becomes 0, and a null itemid becomes an empty
                // itemId.
                goodsDataBean.goodsSource = good.goodsSource ?: 0
                goodsDataBean.itemId = good.itemid.orEmpty()
                JumpUtils.start(this, goodsDataBean, good.shopType ?: 0)
            }
        }
    }

    override fun setBrandDetailShow(response: BrandGoodsListBean) {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val goods = response.specialGoods ?: arrayListOf()
        // A later page is counted only once it has arrived, so a failed one is asked for again.
        if (refreshLayout.isLoading) page++
        if (page == 1) goodsAdapter.setNewData(goods.toMutableList()) else goodsAdapter.addData(goods)
        // An empty page ends paging; any other page lets the user load again.
        if (goods.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    override fun setListError() {
        // The load is marked failed and page is left unchanged, so the next load-more asks for the
        // same page.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(false)
    }

    companion object {
        const val KEY_BRAND = "brand"

        /**
         * JvmStatic lets Java callers use BrandDetailActivity.start directly.
         */
        @JvmStatic
        fun start(bean: BrandGoodsListBean?) {
            val bundle = Bundle()
            bundle.putSerializable(KEY_BRAND, bean)
            ActivityUtils.startActivity(bundle, BrandDetailActivity::class.java)
        }
    }
}
