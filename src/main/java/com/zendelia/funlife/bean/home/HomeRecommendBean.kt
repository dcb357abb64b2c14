package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable
import java.util.ArrayList

/**
 * Describe：头部广告、banner、商品
 */

data class HomeRecommendBean(
    val product_recommend: ArrayList<BannerDataBean.DataBean>? = arrayListOf(),
    val home_center_bottom: ArrayList<BannerDataBean.DataBean>? = arrayListOf(),
    val home_center_banner: ArrayList<BannerDataBean.DataBean>? = arrayListOf()
): Serializable
