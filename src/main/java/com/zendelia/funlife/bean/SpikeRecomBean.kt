package com.zendelia.funlife.bean

import java.util.ArrayList

/**
 * 秒杀推荐
 * showType: 展示类型，banner: 广告位
 */

data class SpikeRecomBean(
    val showType: Int = 0,
    val banner: BannerDataBean.DataBean?=BannerDataBean.DataBean(),
    val goodsList: ArrayList<GoodsDataBean> = arrayListOf()
)
