/*
 * Groups banner entries by placement (top, home, bottom and activity advert), with each
 * placement's list empty unless it is set.
 */
package com.zendelia.funlife.bean.mall

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * Both the lists and their items may be null.
 */
data class MallBannersBean(
    //首页推荐banner容器
    val top_banner:ArrayList<BannerDataBean.DataBean?> ?= arrayListOf(),
    // 首页banner
    val home:ArrayList<BannerDataBean.DataBean?> ?= arrayListOf(),
    // 底部banner
    val bottom_banner:ArrayList<BannerDataBean.DataBean?> ?= arrayListOf(),
    val activity_advert_banner:ArrayList<BannerDataBean.DataBean?> ?= arrayListOf()
):Serializable
