/*
 * Binds one phone-bill coupon row: amount, name, validity range, expandable detail text, and
 * either a use button or a status image depending on couponStatus. The arrow toggles the detail
 * text with a rotation, and the use button opens PhoneBillListActivity for the row's couponId.
 * Listeners are set again on every bind so they capture the current item of a recycled row.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
import com.zendelia.funlife.utils.setTextColorc

class PhoneBillAdapter:BaseQuickAdapter<PhoneBillBean,BaseViewHolder>(R.layout.item_phone_bill){
    override fun convert(helper: BaseViewHolder, item: PhoneBillBean?) {
        helper.setText(com.zendelia.funlife.ghsc.R.id.tv_amount,item?.couponAmount)
            .setText(com.zendelia.funlife.ghsc.R.id.tv_title,item?.couponName)
            .setText(com.zendelia.funlife.ghsc.R.id.tv_time,"${item?.effectiveTime}-${item?.invalidTime}")
            .setText(R.id.tv_des,item?.couponDetail?.replace("\\n","\n"))
        val tvUse = helper.itemView.findViewById<TextView>(R.id.tv_use)
        val tvDes = helper.itemView.findViewById<TextView>(R.id.tv_des)
        val ivDown = helper.itemView.findViewById<View>(R.id.iv_down)
        val ivStatus = helper.itemView.findViewById<ImageView>(R.id.iv_status)
        // The rotation target is read before the visibility flips. Hidden text turns the arrow to
        // 180 as the text opens, and visible text turns it back to 0.
        ivDown.setOnClickListener {
            ivDown.animate().setDuration(500).rotation(if (tvDes.visibility == View.GONE) 180f else 0f)
            tvDes.visibility = if (tvDes.visibility == View.GONE)View.VISIBLE else View.GONE
        }

        tvUse.setOnClickListener {
            PhoneBillListActivity.start(item?.couponId)
        }
        // Status 0 shows the button, enabled only when couponStatusType is 0; status 1 shows the
        // used image; any other value, or a null item, shows the overdue image.
        when(item?.couponStatus){
            0-> {
                val clickAble = item.couponStatusType == 0
                tvUse.setBackgroundResource(if(clickAble) R.drawable.gradient_first_red_open else R.drawable.corner_f2f2f2_20dp)
                tvUse.setTextColorc(if(clickAble) R.color.color_6F3B06 else R.color.color_999999)
                tvUse.text = if(clickAble) "去使用" else "未生效"
                // Disabling the button stops clicks on a coupon that is not yet usable from
                // opening the list.
                tvUse.isEnabled = clickAble
                tvUse.visibility = View.VISIBLE
                ivStatus.visibility = View.GONE
            }
            1->{
                tvUse.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_used)
            }
            else->{
                tvUse.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_overdue)
            }
        }
    }
}
