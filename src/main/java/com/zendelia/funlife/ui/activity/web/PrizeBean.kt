package com.zendelia.funlife.ui.activity.web

/**
 * 存储领奖参数
 */
data class PrizeBean(
    val goodsTitle: String? = "",
    val goodsUrl: String? = "",
    val goodsPrice: Int? = 0,
    val goodsType: Int? = 0
)
