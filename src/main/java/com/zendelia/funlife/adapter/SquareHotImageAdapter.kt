/*
 * Shows a list of image URLs and reports taps by position through onItemClick.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

class SquareHotImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_squarehot_img_item) {

    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(Glide.with(mContext),item, holder.getView(R.id.squarehot_img_item))
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it reflects the
            // row's current place.
            onItemClick?.invoke(holder.layoutPosition)
        }
    }
}
