/*
 * One detail entry: amount and type kept as strings, a title, and a Long createTime defaulting to
 * 0.
 */
package com.zendelia.funlife.bean

data class EarningsDetailList(
val amount :String = "",
val type :String = "",
val title :String = "",
val createTime : Long = 0L
)
