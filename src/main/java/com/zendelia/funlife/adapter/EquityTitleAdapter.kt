/*
 * Draws category titles where the row at position selection gets a visible flag view and darker
 * text, while every other row gets lighter text.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean

class EquityTitleAdapter(private val context: Context, data: MutableList<GoodsCategoryDataBean>?) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_title_item, data) {

    /**
     * Index of the highlighted row, compared against each holder's adapterPosition; it starts at
     * the first row.
     */
    private var selection = 0

    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        helper.setText(R.id.tv_equity_title, item.title)
            .setGone(R.id.v_flag, helper.adapterPosition == selection)
            .setTextColor(
                R.id.tv_equity_title,
                if (helper.adapterPosition == selection) ContextCompat.getColor(context, R.color.color_333333) else ContextCompat.getColor(
                    context, R.color.color_676767
                )
            )
    }

    /**
     * Only stores the index; rows change only when they are rebound, so callers need to notify the
     * adapter afterwards.
     */
    fun setSelection(selectedItem: Int) {
        selection = selectedItem
    }
}
