package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A brand of the mall's brand carousel (HomeTopicBean.brand), with a few of its goods.
 */
data class Brand(
    val id: Int? = 0,
    val brandLogo: String? = "",
    val tbBrandName: String? = "",
    val introduce: String? = "",
    val specialGoods: ArrayList<SpecialGood>? = arrayListOf()
) : Serializable
