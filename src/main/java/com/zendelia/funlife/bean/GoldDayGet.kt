/*
 * One gold-bean gain record with a Long createTime, an Int amount, logo, title and an Int type.
 */
package com.zendelia.funlife.bean

data class GoldDayGet(
    val createTime : Long = 0L,
    val goldBean : Int = 0,
    val logo : String = "",
    val title : String = "",
    val type : Int = 0
)
