/*
 * Serializable holder for one goods tab; every field has a default.
 */
package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * Only checked is var, so selection state can change in place.
 */
data class HomeGoodsTabsBean(
    val coverPic: String? = "",
    val description: String? = "",
    val disposeType: Int? = 0,
    val id: Int? = 0,
    val jumpData: String? = "",
    val jumpType: String? = "",
    val relevantLink: String? = "",
    val title: String? = "",
    var checked:Boolean = false
) : Serializable
