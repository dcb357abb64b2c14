/*
 * Holds a lottery draw callback result; every property is nullable and defaulted, allowing
 * construction with no arguments.
 */
package com.zendelia.funlife.bean

/**
 * Untyped properties default to a bare Any() object, not null.
 */
data class LotteryCallbackBean(
    val amount: Any? = Any(),
    val codeSeat: AdvertCodeBean? = AdvertCodeBean(),
    val codeSeatNum: Any? = Any(),
    val drawTime: Any? = Any(),
    val gold: Any? = Any(),
    val luckyNumber: String? = "",
    val luckyNums: List<String>? = emptyList(),
    val payUrl: Any? = Any(),
    val recommendGoodsVo: Any? = Any(),
    val schemeId: Int? = 0,
    val status: Int? = 0,
    val surplus: Any? = Any(),
    val text: Any? = Any(),
    val type: Int? = 0
)
