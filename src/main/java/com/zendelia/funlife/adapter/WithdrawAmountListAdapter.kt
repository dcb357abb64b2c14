/*
 * Lists withdrawal amounts and marks each one selectable only if the balance given to setAmount
 * covers it. The selectable, checked and disabled states each get their own border, text colour
 * and tick.
 */
package com.zendelia.funlife.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.utils.StringUtils

class WithdrawAmountListAdapter(private val context: Context) : BaseQuickAdapter<WithdrawAmountDataBean.DataBean, BaseViewHolder>(R.layout.layout_withdraw_amount_list_item) {

    private var amount = 0.00f

    override fun convert(helper: BaseViewHolder, item: WithdrawAmountDataBean.DataBean?) {
        try {
            // This writes isCanCheck onto the item itself. A null item throws here and the catch
            // skips the row. For example, a balance of 50 against money 100 makes the row
            // uncheckable.
            item?.isCanCheck = amount >= item!!.money
            helper.setText(R.id.tv_amount_withdraw, "${item?.money}元")
                .setBackgroundRes(R.id.layout_withdraw_list, when {
                    // Uncheckable rows get the grey border first, whatever isChecked holds.
                    null != item && !item.isCanCheck -> R.drawable.corner_stroke_dbdbdb_8dp
                    null != item && item.isChecked -> R.drawable.corner_stroke_eb4e2d_4dp
                    else -> R.drawable.corner_stroke_ffccc1_4dp
                })
                .setTextColor(R.id.tv_amount_withdraw,
                    when {
                        item?.isCanCheck == true -> ContextCompat.getColor(context, R.color.color_4C4C4C)
                        else -> ContextCompat.getColor(context, R.color.color_DBDBDB)
                    }
                )
                .setGone(R.id.iv_icon_yes, null != item && item.isChecked)

        } catch (e: Exception) {
        }
    }

    /**
     * An empty string means a balance of 0. A non-numeric string makes toFloat throw, which is not
     * caught here. Every row is rebound so isCanCheck is recomputed.
     */
    fun setAmount(amount :String){
        this.amount = if(StringUtils.isEmpty(amount)) 0.00f else amount.toFloat()
        notifyDataSetChanged()
    }
}
