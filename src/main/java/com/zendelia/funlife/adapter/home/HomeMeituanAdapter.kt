/*
 * Binds each nearby shop: its picture with Glide on the image view, the name, and two summary
 * lines built from the optional fields.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.utils.ImageLoader

/**
 * The nearby Meituan shops: picture, name, score, monthly sales and distance, then the minimum
 * order, delivery fee and time.
 */
class HomeMeituanAdapter : BaseQuickAdapter<PoiData, BaseViewHolder>(R.layout.item_home_meituan) {

    override fun convert(helper: BaseViewHolder, item: PoiData) {
        val picture = helper.getView<ImageView>(R.id.iv_shop)
        ImageLoader.load(Glide.with(picture), item.picture, picture)
        // Nulls and empty strings are dropped before joining with two spaces. For example, score
        // 4.8, sales 月售300 and an empty distance give 4.8分  月售300. The tips line is built the same
        // way.
        helper.setText(R.id.tv_shop_name, item.name)
            .setText(R.id.tv_shop_info, listOfNotNull(item.wmPoiScore?.let { "${it}分" }, item.monthSaleNumStr,
                item.deliveryDistance).filter { it.isNotEmpty() }.joinToString("  "))
            .setText(R.id.tv_shop_tips, listOfNotNull(item.minPriceTip, item.shippingFeeTip, item.deliveryTimeTip)
                .filter { it.isNotEmpty() }.joinToString("  "))
    }
}
