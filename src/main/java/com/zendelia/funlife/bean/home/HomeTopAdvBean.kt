/*
 * Models one titled advertising group that holds lists of big and small banner entries.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * Only checked is mutable, and every nullable field defaults to a non-null value.
 */
data class HomeTopAdvBean(
    val bigItem: List<BannerDataBean.DataBean>? = emptyList(),
    val smallItem: List<BannerDataBean.DataBean>? = emptyList(),
    val subTitle: String? = "",
    val title: String? = "",
    val id: Int? = 0,
    var checked: Boolean? = false
) : Serializable
