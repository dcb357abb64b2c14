/*
 * Binds one goods card: name, source, prices, coupon and rebate badges, cover and source-logo
 * images, free tag, shop name and monthly sales. It then attaches a click handler that records an
 * event and opens the goods through JumpUtils. The whole bind sits in one try block, so an
 * exception logs a fixed message and stops binding at that point.
 */
package com.zendelia.funlife.adapter.mall

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

class MallGoodsListAdapter(val context: BaseActivity) :
    BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {
    override fun convert(holder: BaseViewHolder, data: GoodsDataBean?) {
        try {
            holder.setText(com.zendelia.funlife.ghsc.R.id.tv_goods_name, data?.goodsTitle)
                ?.setText(R.id.title_original_price, data?.goodsSourceMsg)
                ?.setText(com.zendelia.funlife.ghsc.R.id.tv_original_price, "¥${data?.originalPrice}")

            // The coupon badge shows only when amount is above 0, with a null amount read as 0;
            // for example, 5 gives "5元券". With no couponInfo the badge is hidden.
            if (data?.couponInfo != null) {
                holder.setGone(R.id.tv_coupon, data.couponInfo?.amount?:0 > 0)
                    ?.setText(R.id.tv_coupon, "${data.couponInfo?.amount}元券")
            } else {
                holder.setGone(R.id.tv_coupon, false)
            }
            if (data?.vipPrice != null) {
                holder.setText(com.zendelia.funlife.ghsc.R.id.tv_price, data.vipPrice?.finalPrice)
                    ?.setGone(R.id.tv_rebate, !StringUtils.isEmpty(data.vipPrice?.rebatePrice))
                    ?.setText(R.id.tv_rebate, "最高返${data.vipPrice?.rebatePrice}元")
                // This overrides the visibility set just above. The rebate shows only when the
                // text parses to a non-zero number, so "0.00" or non-numeric text is hidden even
                // though it is not empty.
                val tvRebate = holder.itemView.findViewById<TextView>(R.id.tv_rebate)
                val rebatePrice = data.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0
                tvRebate?.visibility = if (rebatePrice != 0.0) View.VISIBLE else View.GONE
            }

            ImageLoader.loadImage(
                Glide.with(context),
                data?.coverPic,
                holder.getView(com.zendelia.funlife.ghsc.R.id.iv_goods)
            )
            ImageLoader.load(
                Glide.with(context),
                data?.goodsSourceLogo,
                holder.getView(R.id.iv_shop_logo)
            )
            // An activityFlag of 1 shows the free tag and switches the price badge icon. Any other
            // value, null data included, hides the tag and uses biaoqian_bg.
            holder.setGone(R.id.iv_tag_free, data?.activityFlag == 1)
                ?.setImageResource(
                    R.id.iv_price_type,
                    if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                )

            val shopName: String = data?.shopInfo?.shopTitle ?: ""

            // The shop block is visible only when shopTitle is non-empty.
            if (!StringUtils.isEmpty(data?.shopInfo?.shopTitle)) {
                holder.setText(R.id.tv_shop, shopName)
                    ?.setGone(R.id.layout_shop, true)

            } else {
                holder.setGone(R.id.layout_shop, false)

            }
            val monthSale = data?.volume ?: 0
            if (monthSale != 0) {
                // From 10000 up, sales are shown in units of 万 to one decimal in the default
                // locale, so 25300 becomes "月销2.5万". A zero or null volume clears the text.
                val soldStr = if (monthSale >= 10000){
                    String.format("%.1f", monthSale/10000.0f) + "万"
                }else{
                    monthSale.toString()
                }
                holder.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, "月销${soldStr}")
            } else {
                holder.setText(com.zendelia.funlife.ghsc.R.id.tv_sales, "")
            }

            // Each bind sets a new listener that captures this row's data. Taps rejected by
            // AntiShakeUtils skip both the event record and the jump. A null shopType is passed as
            // 0.
            holder.itemView.setOnClickListener {
                if (AntiShakeUtils.isInvalidClick(it)) {
                    return@setOnClickListener
                }
                ClickRecordUtil.mallEventRecord("COMMEND")

                JumpUtils.start(context, data,data?.shopType?:0)
            }
        }catch (e:Exception){
            LogUtils.e("商品列表数据展示异常")
        }

    }
}
