package com.zendelia.funlife.adapter.goods

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.databinding.ItemShareImgBinding
import com.zendelia.funlife.utils.ImageLoader

/** The goods pictures to put on the share poster; the selected one is marked. */
class ShareImgAdapter : BaseQuickAdapter<ShareImgSelectBean, BaseViewHolder>(R.layout.item_share_img) {

    override fun convert(holder: BaseViewHolder, item: ShareImgSelectBean) {
        // The holder's view is bound afresh on each call; the marker is set either way, so a
        // recycled row drops an old selection.
        val binding = ItemShareImgBinding.bind(holder.itemView)
        ImageLoader.load(Glide.with(mContext), item.img, binding.ivImg)
        binding.ivSelect.setImageResource(
            if (item.select) R.drawable.shape_round_ff7001 else R.drawable.corner_stroke_999999_20dp
        )
    }

    /** Marks the picture at position as the only selected one. */
    fun select(position: Int) {
        // Every bean is reset, so at most one is selected. A position out of range clears them
        // all.
        data.forEachIndexed { i, bean -> bean.select = i == position }
        // The previous selection may be any row, so every row is rebound.
        notifyDataSetChanged()
    }
}
