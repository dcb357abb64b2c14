/*
 * Holds one coupon's amount, validity times, link, messages and counts; every field is nullable
 * but has a default.
 */
package com.zendelia.funlife.bean

data class CouponInfo(
    val amount: Int? = 0,
    val couponExpireMsg: String? = "",
    val couponUrl: String? = "",
    val endTime: String? = "",
    val info: String? = "",
    val remainCount: Int? = 0,
    val startTime: String? = "",
    val totalCount: Int? = 0
)
