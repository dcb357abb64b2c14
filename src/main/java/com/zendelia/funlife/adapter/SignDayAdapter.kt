/*
 * Renders the seven-day sign-in cells from the day's type, amount and haveSigned fields, and
 * highlights the cell at selectPos. Type 0 cells show a gold amount; other types show a red icon
 * and a ¥ label.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldBeanAccountBean

class SignDayAdapter : BaseQuickAdapter<GoldBeanAccountBean.SevenDaySignVos, BaseViewHolder>(R.layout.item_sign) {
    /**
     * Changing this does not redraw anything; the caller must notify the adapter.
     */
    var selectPos = 0

    override fun convert(helper: BaseViewHolder, item: GoldBeanAccountBean.SevenDaySignVos?) {
        val tvGold = helper.getView<TextView>(com.zendelia.funlife.ghsc.R.id.tv_gold_nub)
        val ivType = helper.getView<ImageView>(com.zendelia.funlife.ghsc.R.id.iv_type)
        tvGold.text = item?.amount
        val isZeroType = item?.type == 0
        // For type 0, the ¥ label is hidden and the gold amount is shown instead.
        if (isZeroType) {
            ivType.setImageResource(R.mipmap.ic_gold_bg)
            tvGold.visibility = View.VISIBLE
            helper.setGone(R.id.tv_seven, false)
        } else {
            tvGold.visibility = View.GONE
            // The ¥ label shows only while the day is unsigned, and the opened icon is used for
            // every haveSigned value other than 0.
            helper.setGone(R.id.tv_seven, item?.haveSigned == 0)
            ivType.setImageResource(if (item?.haveSigned == 0) R.mipmap.ic_task_red_seven else R.mipmap.ic_task_red_seven_kai)
            helper.setText(R.id.tv_seven, "¥" + item?.amount.toString())
        }
        // The day label shows only when haveSigned is 0, and the signed mark only when it is 1, so
        // any other value hides both. For example, type 1 with haveSigned 1 gives the opened icon,
        // no ¥ label, no day label and the signed mark.
        helper
            .setText(R.id.tv_day, "第${item?.signLevel}天")
            .setGone(R.id.tv_day, item?.haveSigned == 0)
            .setGone(R.id.iv_signed, item?.haveSigned == 1)
            .setBackgroundRes(R.id.root, if (selectPos == helper.adapterPosition) R.drawable.bg_sign else R.drawable.corner_sign_normal_4dp)

    }
}
