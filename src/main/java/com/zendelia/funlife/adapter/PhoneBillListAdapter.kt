/*
 * Binds a goods row for a coupon: name, original price after a yuan sign, cover image, and a
 * button whose text is built from two colored spans.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.utils.ImageLoader

class PhoneBillListAdapter:BaseQuickAdapter<PhoneBillGoodsBean,BaseViewHolder>(R.layout.item_coupons_goods_list) {
    override fun convert(helper: BaseViewHolder, item: PhoneBillGoodsBean?) {
        helper.setText(com.zendelia.funlife.ghsc.R.id.tv_goods_name,item?.goodsTitle)
            .setText(com.zendelia.funlife.ghsc.R.id.tv_amount,"¥${item?.originalPrice}")
        val tvUse = helper.itemView.findViewById<TextView>(R.id.tv_button)
        val imageView = helper.itemView.findViewById<ImageView>(com.zendelia.funlife.ghsc.R.id.iv_goods)
        ImageLoader.loadImage(Glide.with(mContext),item?.coverPic,imageView)
        // Clicks on the button are reported through the adapter's item-child click listener rather
        // than handled here.
        helper.addOnClickListener(R.id.tv_button)
        // Each setForegroundColor colors the span appended just before it: the spend part in white
        // and the return part in color_FFFA7F. For example, couponLimitAmount 100 and couponAmount
        // 10 give the spend part with 100, then the return part with 10.
        SpanUtils
            .with(tvUse)
            .append("花${item?.couponLimitAmount}元")
            .setForegroundColor(ContextCompat.getColor(mContext,R.color.white))
            .append("返${item?.couponAmount}元")
            .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FFFA7F))
            .create()
    }
}
