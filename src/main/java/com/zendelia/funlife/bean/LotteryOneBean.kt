/*
 * Holds one lottery award record, every property nullable and defaulted.
 */
package com.zendelia.funlife.bean

/**
 * Any-typed properties default to Any(), not null.
 */
data class LotteryOneBean(
    val awardType: Int? = 0,
    val goldBeanToMoney: Any? = Any(),
    val location: Int? = 0,
    val totalGoldBean: Any? = Any(),
    val totalPiece: String? = "",
    val value: String? = "",
    val watchAdAward: Int? = 0
)
