package com.zendelia.funlife.bean

/**
 * Holds two nullable ids that default to empty strings, not null.
 */
data class OpenIdBean(
    val taoBaoOpenId: String? = "",
    val mid: String? = ""
)
