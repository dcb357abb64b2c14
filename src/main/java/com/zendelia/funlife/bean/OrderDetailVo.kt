/*
 * Holds order detail values; every field has a default, so Kotlin also generates a no-argument
 * constructor, and unset numbers read as zero.
 */
package com.zendelia.funlife.bean

data class OrderDetailVo(
    val amount: String = "",
    val goodsName: String = "",
    val id: Int = 0,
    val imgUrl: String = "",
    val orderNo: String = "",
    val mallUrl: String = "",
    val orderSource: String = "",
    val orderSourceDesc: String = "",
    val orderTime: Long = 0,
    val orderType: Int = 0,
    val rebateType: Int = 0,
    val status: String = "",
    val statusDesc: String = "",
    val times: Long = 0
)
