/*
 * Binds each zero-price goods bean: the picture is loaded with the image view's context, then the
 * title and a price line.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * The new-user zero-price goods row: picture, title and the price it costs after the rebate.
 */
class ZeroGoodsAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.item_zero_goods) {

    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        val pic = helper.getView<ImageView>(R.id.iv_zero_goods)
        ImageLoader.load(Glide.with(pic.context), item?.coverPic, pic)
        // The price line shows originalPrice, and ¥ alone when the item or its price is null.
        helper.setText(R.id.tv_zero_title, item?.goodsTitle)
            .setText(R.id.tv_zero_price, "¥${item?.originalPrice ?: ""}")
    }
}
