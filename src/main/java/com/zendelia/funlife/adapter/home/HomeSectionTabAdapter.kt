/*
 * Binds title strings as tabs, comparing each row's layout position with the checked index to set
 * its colour and flag.
 */
package com.zendelia.funlife.adapter.home

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.ItemHomeGoodsTabBinding

/**
 * The category tabs of a home section, by title; the checked one shows its flag in red.
 */
class HomeSectionTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_goods_tab) {

    /**
     * The layout position of the checked tab. Changing it redraws nothing; rows take it on their
     * next convert.
     */
    var checked = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        val tab = ItemHomeGoodsTabBinding.bind(helper.itemView)
        val isChecked = helper.layoutPosition == checked
        tab.tvTabTitle.text = item
        // The checked tab gets the color_FF3C14 resource and the others color_333333.
        tab.tvTabTitle.setTextColor(ContextCompat.getColor(tab.root.context,
            if (isChecked) R.color.color_FF3C14 else R.color.color_333333))
        // INVISIBLE keeps the flag's space, so the tab widths do not change with the selection.
        tab.vFlag.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
    }
}
