/*
 * Holds the two adapters of the seckill strip. The session adapter works out each session's state
 * from the clock and its dates at bind time and colours the selected session. The goods adapter
 * shows a session's goods with a struck original price.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.databinding.ItemSpikeGoodBinding
import com.zendelia.funlife.databinding.ItemSpikesBinding
import com.zendelia.funlife.utils.ImageLoader

/**
 * The sessions of the home seckill strip: the time and whether it is over, on or coming; the
 * selected one in red.
 */
class HomeSpikeSessionAdapter : BaseQuickAdapter<HomeSpikeBean, BaseViewHolder>(R.layout.item_spikes) {

    override fun convert(helper: BaseViewHolder, item: HomeSpikeBean) {
        val session = ItemSpikesBinding.bind(helper.itemView)
        // Read at bind time, so a status stays as shown until the row is bound again.
        val now = System.currentTimeMillis()
        session.tvSession.text = item.title
        // The checks run in order. Before the start the session is coming, before the end it is
        // on, and otherwise it is over. A null start counts as 0 and so is never coming. With
        // start 10:00, end 12:00 and now 11:00, it reads 抢购中.
        session.tvStatus.text = when {
            now < (item.startDate ?: 0L) -> "即将开始"
            now < (item.endDate ?: 0L) -> "抢购中"
            else -> "已结束"
        }
        // The bean's isSelected picks one colour for both the session time and the status text.
        val color = if (item.isSelected) R.color.color_FF3C14 else R.color.color_333333
        session.tvSession.setTextColor(ContextCompat.getColor(session.root.context, color))
        session.tvStatus.setTextColor(ContextCompat.getColor(session.root.context, color))
    }
}

/**
 * The goods of a seckill session: picture, seckill price, the struck original price and the
 * discount.
 */
class HomeSpikeGoodsAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_spike_good) {

    override fun convert(helper: BaseViewHolder, item: GoodsBean) {
        val goods = ItemSpikeGoodBinding.bind(helper.itemView)
        ImageLoader.load(Glide.with(goods.imgSpikeGoods), item.coverPic, goods.imgSpikeGoods)
        // Prices are put in as they are; the discount gets the 折 suffix, so 8.5 reads 8.5折.
        goods.tvSpikePrice.text = "¥${item.seckillPrice}"
        goods.tvOriginalPrice.text = "¥${item.originalPrice}"
        // OR-ing in the flag adds the strike-through and keeps the other paint flags.
        goods.tvOriginalPrice.paintFlags = goods.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        goods.tvDiscount.text = "${item.discountIntensity}折"
    }
}
