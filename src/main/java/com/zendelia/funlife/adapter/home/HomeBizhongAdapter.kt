package com.zendelia.funlife.adapter.home

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.databinding.ItemHomeBizhongBinding
import com.zendelia.funlife.utils.ImageLoader

/**
 * The one-yuan must-win goods of the home page: picture, title, the one-yuan price over the goods
 * price, how much is taken, the stock left, the win rate and the activity's state; VIP goods show
 * their mark.
 */
class HomeBizhongAdapter : BaseQuickAdapter<RowList, BaseViewHolder>(R.layout.item_home_bizhong) {

    override fun convert(helper: BaseViewHolder, item: RowList) {
        val goods = ItemHomeBizhongBinding.bind(helper.itemView)
        // winProgress is a fraction: 0.456 gives 45, truncated. Null gives 0. The same value
        // drives the bar and the "已抢" text.
        val taken = ((item.winProgress ?: 0.0) * 100).toInt()
        ImageLoader.load(Glide.with(goods.sivLogo), item.pictUrl, goods.sivLogo)
        goods.tvName.text = item.title
        goods.tvPrice.text = "¥${item.price ?: 0.0}"
        goods.tvPriceGoods.text = "¥${item.originalPrice ?: 0.0}"
        // The strike flag is or-ed in, so the view's other paint flags stay.
        goods.tvPriceGoods.paintFlags = goods.tvPriceGoods.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        goods.progressBar.progress = taken
        goods.tvProgress.text = "已抢$taken%"
        goods.tvOnlyCopies.text = "仅剩${item.stock ?: 0}份"
        // winRate is a fraction too: 0.3 shows "中奖率30%".
        goods.tvNub.text = "中奖率${((item.winRate ?: 0.0) * 100).toInt()}%"
        // Only 0 and 1 have their own text; any other status, null included, reads as ended.
        goods.tvStatus.text = when (item.activityStatus) {
            0 -> "未开始"
            1 -> "进行中"
            else -> "已结束"
        }
        goods.tvGo.text = "去抢"
        // Set both ways, so a recycled row never keeps the VIP mark of earlier goods.
        goods.pv.visibility = if (item.isVip) View.VISIBLE else View.GONE
    }
}
