/*
 * Binds each crowd-activity bean into the shared item_brand_goods layout through its view binding,
 * loading the product picture with Glide on the image view.
 */
package com.zendelia.funlife.adapter.home

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.databinding.ItemBrandGoodsBinding
import com.zendelia.funlife.utils.ImageLoader

/**
 * The crowd-activity products of the home page: picture, name, label, the price paid and the
 * subsidy.
 */
class HomeCrowActiveAdapter : BaseQuickAdapter<CrowActiveListBean, BaseViewHolder>(R.layout.item_brand_goods) {

    override fun convert(helper: BaseViewHolder, item: CrowActiveListBean) {
        // The binding is made from the recycled item view on each convert to reach its views.
        val goods = ItemBrandGoodsBinding.bind(helper.itemView)
        ImageLoader.load(Glide.with(goods.imgTopicGoods), item.productUrl, goods.imgTopicGoods)
        goods.tvTopicGoodsName.text = item.productName
        goods.tvFlag.text = item.productLabel
        // The amounts are put in as they are, so payAmount 9.9 reads ¥9.9 and subsidyAmount 5
        // reads 补贴¥5.
        goods.tvTopicGoodsPrice.text = "¥${item.payAmount}"
        goods.tvM.text = "补贴¥${item.subsidyAmount}"
    }
}
