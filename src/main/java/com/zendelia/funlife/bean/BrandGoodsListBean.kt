package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A brand with its goods, as the brand list and the brand page show it. Serializable because
 * BrandDetailActivity receives it whole.
 */
data class BrandGoodsListBean(
    val id: Int? = 0,
    val brandLogo: String? = "",
    val roundedLogo: String? = "",
    val tbBrandName: String? = "",
    val introduce: String? = "",
    val specialGoods: List<SpecialGood>? = arrayListOf()
) : Serializable
