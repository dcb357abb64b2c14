package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * The rights goods at the top of the home page (the big and small items of homeTopAdv).
 */
class HomeAdvAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_home_adv) {

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean) {
        helper.setText(R.id.tv_adv_title, item.name)
            .setText(R.id.tv_adv_subtitle, item.title)
        val image = helper.getView<ImageView>(R.id.iv_adv_type)
        // Glide.with(view) ties the load to the view's fragment or activity, so it stops when that
        // screen goes.
        ImageLoader.load(Glide.with(image), item.coverPic, image)
    }
}
