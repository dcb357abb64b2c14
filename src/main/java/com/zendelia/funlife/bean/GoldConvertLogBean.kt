/*
 * One conversion log row: a daily amount and its date, both kept as strings.
 */
package com.zendelia.funlife.bean

data class GoldConvertLogBean(
    val dailyAmount : String = "",
    val date : String = ""
)
