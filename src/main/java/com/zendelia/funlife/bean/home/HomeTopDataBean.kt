/*
 * Groups a color string with two banner entries, each defaulting to a new no-argument
 * BannerDataBean.DataBean rather than null.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

data class HomeTopDataBean(
    val color: String? = "",
    val secondFloorBanner: BannerDataBean.DataBean? = BannerDataBean.DataBean(),
    val topBanner: BannerDataBean.DataBean? = BannerDataBean.DataBean()
) : Serializable
