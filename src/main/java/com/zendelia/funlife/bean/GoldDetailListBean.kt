/*
 * Holds one date string with the GoldDayGet entries under it; both default to empty.
 */
package com.zendelia.funlife.bean

data class GoldDetailListBean(
    val date: String = "",
    val list: List<GoldDayGet> = emptyList()
)
