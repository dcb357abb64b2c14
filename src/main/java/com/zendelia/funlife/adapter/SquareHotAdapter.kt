/*
 * Hands each SquareHot item to SquareHotItemView to draw.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.ui.activity.SquareHotItemView

class SquareHotAdapter :
    BaseQuickAdapter<SquareHot, BaseViewHolder>(R.layout.layout_squarehot_item) {
    override fun convert(holder: BaseViewHolder, item: SquareHot) {
        holder.getView<SquareHotItemView>(R.id.squarehot_item).setData(item)
        // Registering this child id routes taps on the try button to the adapter's child click
        // listener.
        holder.addOnClickListener(com.zendelia.funlife.ghsc.R.id.squarehot_item_goods_try)
    }
}
