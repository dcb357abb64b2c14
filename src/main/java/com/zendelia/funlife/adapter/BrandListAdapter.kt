/*
 * Shows each brand with its logo, name and description, plus a nested list of its special goods.
 * One grid decoration is built in init and shared by every row; each bind creates a fresh goods
 * adapter, and tapping a good opens it through JumpUtils unless the activity first asks for a
 * login.
 */
package com.zendelia.funlife.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

class BrandListAdapter(
    val context: BaseActivity,
    brands: MutableList<BrandGoodsListBean?>
) : BaseQuickAdapter<BrandGoodsListBean?, BaseViewHolder>(
    R.layout.layout_brand_list_item, brands
) {
    /**
     * Built once from the application context with dp_5 spans, a transparent color and no last
     * line, then reused for every row's nested RecyclerView.
     */
    private val decoration: GridItemDecoration

    init {
        decoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setVerticalSpan(R.dimen.dp_5)
            .setHorizontalSpan(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .build()
    }

    override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {
        ImageLoader.loadImage(
            Glide.with(
                context
            ), item?.brandLogo, helper.getView(R.id.iv_brand)
        )
        helper.setText(R.id.tv_brand_name, item?.tbBrandName)
            .setText(R.id.tv_brand_des, item?.introduce)
            .addOnClickListener(R.id.layout_brand)
        val topicGoodsAdapter = HomeTopicGoodsAdapter()
        topicGoodsAdapter.setNewData(item?.specialGoods ?: mutableListOf())
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_brand_goods)
        // Recycled rows keep their decoration, so it is added only when none is present; adding it
        // on every bind would stack the spacing.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(decoration)
        }
        topicGoodsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            if (!context.shouldLoginFirst()) {
                val goodsDataBean = GoodsDataBean()
                val good = adapter.getItem(position) as SpecialGood
                goodsDataBean.goodsSource = good.goodsSource ?: 0;
                goodsDataBean.itemId = good.itemid.orEmpty()
                JumpUtils.start(context, goodsDataBean, good.shopType ?: 0)
            }
        }
        recyclerView.adapter = topicGoodsAdapter
    }
}
