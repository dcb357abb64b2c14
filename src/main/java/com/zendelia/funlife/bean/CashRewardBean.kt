package com.zendelia.funlife.bean

/**
 * What a finished reward video unlocked for the speed withdrawal (sale/withdraw/speed/cash):
 * amount is this video's share, totalAmount today's amount so far (both in yuan, as text).
 */
data class CashRewardBean(
    val amount: String? = "0",
    val totalAmount: String? = "0"
)
