/*
 * Binds each welfare card from a banner data bean: its cover picture through ImageLoader, with its
 * name and title as the two text lines.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * The welfare cards of the mine tab: picture, title and subtitle.
 */
class MineWelfareAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_mine_welfare) {

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val pic = helper.getView<ImageView>(R.id.iv_welfare)
        // Glide is bound to the image view's own context, so the adapter needs no activity.
        ImageLoader.load(Glide.with(pic.context), item?.coverPic, pic)
        // A null item passes null texts, which a TextView shows as empty.
        helper.setText(R.id.tv_welfare_name, item?.name)
            .setText(R.id.tv_welfare_title, item?.title)
    }
}
