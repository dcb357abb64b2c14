package com.zendelia.funlife.bean

// 商品分享文案
data class GoodsShareTextBean(
    val banners: List<String>? = emptyList(),
    val circleText: String? = "",
    val couponInfo: CouponInfo? = CouponInfo(),
    val finalPrice: String? = "",
    val goodsTitle: String? = "",
    val linkUrl: String?,
    val passwordSimple: String?,
    val originalPrice: String? = "",
    val rebatePrice: String? = "",
    val sharePrice: String? = "",
    val shareUrl: String? = "",
    val volume: Int? = 0,
    val goodsSource: Int? = 0,
)
