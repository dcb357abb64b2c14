/*
 * Binds a mixed earnings list through one delegate per row type. The factory maps each type number
 * to a delegate. Each delegate casts the row's data to the bean it expects and fills its layout,
 * so a row whose data does not match its type fails at that cast. Order rows and goods cards load
 * their picture through ImageLoader with the activity as Glide's owner. Title and empty rows show
 * a string resource, and banner rows build a carousel from a list.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.databinding.ItemEarningsTopBannerBinding
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader

/**
 * The earnings list by item type: 1 a rebate order, 2 the "guess you like" title, 3 a
 * recommended goods card, 4 the empty row, 5 the banner list.
 */
class EarningsAdapter2(private val activity: BaseActivity) : BaseMultiTypeAdapter() {

    override fun getDelegateFactory(): DelegateAdapterFactory = object : DelegateAdapterFactory() {
        // Any type other than 1 to 4, TYPE_BANNER included, falls to BannerDelegate, so an unknown
        // type is bound as a banner and its data must be a list.
        override fun getAdapter(type: Int): BaseDelegateAdapter = when (type) {
            TYPE_ORDER -> OrderDelegate()
            TYPE_GUESS_TITLE -> TitleDelegate(R.string.earnings_guess)
            TYPE_GOODS -> GoodsDelegate()
            // The guess title and the empty row share one layout and differ only in the string
            // resource handed to TitleDelegate.
            TYPE_EMPTY -> TitleDelegate(R.string.earnings_empty)
            else -> BannerDelegate()
        }
    }

    /**
     * Inner so it can reach the outer activity for Glide.
     */
    private inner class OrderDelegate : BaseDelegateAdapter(R.layout.item_earnings_order) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            val order = data as OrderDetailVo
            ImageLoader.load(Glide.with(activity), order.imgUrl, holder.getView<ImageView>(R.id.iv_order_img))
            // The order number line puts the source description first, and the amount gets the
            // rebate prefix, so amount 3.5 reads 返¥3.5.
            holder.setText(R.id.tv_order_name, order.goodsName)
                .setText(R.id.tv_order_no, "${order.orderSourceDesc} 订单号：${order.orderNo}")
                .setText(R.id.tv_order_time, DateUtil.getDateTime(order.orderTime))
                .setText(R.id.tv_order_amount, "返¥${order.amount}")
                .setText(R.id.tv_order_status, order.statusDesc)
        }
    }

    /**
     * Not inner: it needs nothing but the string resource id it was built with.
     */
    private class TitleDelegate(private val text: Int) : BaseDelegateAdapter(R.layout.item_earnings_title) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            holder.setText(R.id.tv_earnings_title, text)
        }
    }

    private inner class GoodsDelegate : BaseDelegateAdapter(R.layout.layout_detail_recom_item) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            val item = data as GoodsDataBean
            ImageLoader.load(Glide.with(activity), item.coverPic, holder.getView<ImageView>(R.id.iv_goods))
            // The price takes normalPrice.finalPrice, then originalPrice, then an empty string, so
            // with both null it reads ¥ alone. A null returnAmount reads 返¥0.
            holder.setText(R.id.tv_goods_name, item.goodsTitle)
                .setText(R.id.tv_price, "¥${item.normalPrice?.finalPrice ?: item.originalPrice ?: ""}")
                .setText(R.id.tv_original_price, "¥${item.originalPrice ?: ""}")
                .setText(R.id.tv_rebate, "返¥${item.returnAmount ?: "0"}")
                .setText(R.id.tv_sales, "已售${item.volume}")
        }
    }

    /** A banner tap follows its link once the user is logged in. */
    private inner class BannerDelegate : BaseDelegateAdapter(R.layout.item_earnings_top_banner) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            // The cast only checks that data is a List; a list of other elements fails later, when
            // the banner binds an item.
            @Suppress("UNCHECKED_CAST")
            val list = data as List<BannerDataBean.DataBean>
            // The view binding is made from the recycled item view on each bind to reach the
            // banner.
            val banner = ItemEarningsTopBannerBinding.bind(holder.itemView).earningBanner
            banner.setAdapter(object : BannerImageAdapter<BannerDataBean.DataBean>(list) {
                override fun onBindView(holder: BannerImageHolder, data: BannerDataBean.DataBean, position: Int, size: Int) {
                    ImageLoader.load(Glide.with(activity), data.coverPic, holder.imageView)
                }
            }).setIndicator(RectangleIndicator(activity))
            // The jump runs only when activity.shouldLoginFirst() returns false.
            banner.setOnBannerListener { item, _ ->
                if (!activity.shouldLoginFirst()) activity.bannerJump(item as BannerDataBean.DataBean)
            }
        }
    }

    /**
     * The row type numbers the factory switches on; 5 is reached only through its else branch.
     */
    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_GUESS_TITLE = 2
        const val TYPE_GOODS = 3
        const val TYPE_EMPTY = 4
        const val TYPE_BANNER = 5
    }
}
