/*
 * Binds one recommended goods bean per row. The picture is loaded with the image view's context,
 * and every text has a fallback for null fields.
 */
package com.zendelia.funlife.adapter.goods

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * Recommended goods: picture, title, price after coupon, original price, rebate and sales.
 */
class DetailRecomAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {

    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        val pic = helper.getView<ImageView>(R.id.iv_goods)
        ImageLoader.load(Glide.with(pic.context), item?.coverPic, pic)
        // A null item or null fields read ¥ for the price, ¥ for the original price, 返¥0 for the
        // rebate and 已售0 for the sales. The price prefers normalPrice.finalPrice over
        // originalPrice.
        helper.setText(R.id.tv_goods_name, item?.goodsTitle)
            .setText(R.id.tv_price, "¥${item?.normalPrice?.finalPrice ?: item?.originalPrice ?: ""}")
            .setText(R.id.tv_original_price, "¥${item?.originalPrice ?: ""}")
            .setText(R.id.tv_rebate, "返¥${item?.returnAmount ?: "0"}")
            .setText(R.id.tv_sales, "已售${item?.volume ?: 0}")
    }
}
