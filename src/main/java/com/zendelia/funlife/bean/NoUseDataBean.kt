package com.zendelia.funlife.bean

/**
 * A plain answer whose data is a text (e.g. a resolved link).
 */
data class NoUseDataBean(
    val code: Int = 0,
    val data: String = "",
    val message: String? = ""
)
