/*
 * Immutable rebate entry whose four text fields are non-null and default to empty.
 */
package com.zendelia.funlife.bean

data class RebateType(
    val amount: String = "",
    val msg: String = "",
    val queryCode: String = "",
    val type: String = ""
)
