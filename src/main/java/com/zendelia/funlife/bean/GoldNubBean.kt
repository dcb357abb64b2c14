/*
 * Carries gold bean counts and an amount string, each defaulting to zero or empty.
 */
package com.zendelia.funlife.bean

data class GoldNubBean(
    val accumulatedGoldBean: Int = 0,
    val amount: String = "",
    val goldBean: Int = 0,
    val todayGoldBean: Int = 0
)
