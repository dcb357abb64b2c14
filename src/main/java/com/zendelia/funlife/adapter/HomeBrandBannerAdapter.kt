/*
 * Each carousel page is one brand, bound by onBindView. It fills the header and builds a fresh
 * horizontal goods list inside the page. A brand tap opens BrandListActivity with the brand id. A
 * goods tap is first checked by shouldLoginFirst, then turned into a minimal GoodsDataBean for
 * JumpUtils.
 */
package com.zendelia.funlife.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

/**
 * The brand carousel of the recommend mall: one brand a page, its logo, name, introduction and a
 * row of its goods. The brand opens the brand list led by it; a goods opens its detail.
 */
class HomeBrandBannerAdapter(private val activity: BaseActivity, brands: ArrayList<Brand>) :
    BannerAdapter<Brand, BaseViewHolder>(brands) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // holders itself.
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_brand, parent, false))
    }

    override fun onBindView(holder: BaseViewHolder, data: Brand, position: Int, size: Int) {
        ImageLoader.loadImage(Glide.with(activity), data.brandLogo, holder.getView(R.id.iv_brand))
        holder.setText(R.id.tv_brand_name, data.tbBrandName)
            .setText(R.id.tv_brand_des, data.introduce)
        // A null brand id is passed as 0.
        holder.itemView.setOnClickListener { BrandListActivity.start(data.id ?: 0) }
        // A new adapter and layout manager are made on every bind, so a recycled page does not
        // keep the previous brand's goods.
        val goodsAdapter = HomeTopicGoodsAdapter()
        // Null specialGoods gives an empty row rather than no data.
        goodsAdapter.setNewData(data.specialGoods ?: arrayListOf())
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            if (!activity.shouldLoginFirst()) {
                // The item comes from the adapter passed to the listener, which is the goods
                // adapter of this page.
                val good = adapter.getItem(position) as SpecialGood
                // Only goodsSource and itemId are set: a null source becomes 0 and a null itemid
                // an empty string.
                val goodsDataBean = GoodsDataBean()
                goodsDataBean.goodsSource = good.goodsSource ?: 0
                goodsDataBean.itemId = good.itemid.orEmpty()
                // A null shopType is passed as 0.
                JumpUtils.start(activity, goodsDataBean, good.shopType ?: 0)
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_brand_goods)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = goodsAdapter
    }
}
