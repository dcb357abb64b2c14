/*
 * Describes a coupon-linked goods item; itemId defaults to "0" while the other text fields default
 * to empty.
 */
package com.zendelia.funlife.bean

data class PhoneBillGoodsBean(
    val couponId: Int? = 0,
    val coverPic: String? = "",
    val goodsTitle: String? = "",
    val itemId: String? = "0",
    val originalPrice: String? = "",
    val couponLimitAmount: String? = "",
    val couponAmount: String? = ""
)
