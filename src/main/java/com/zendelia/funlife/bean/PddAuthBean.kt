/*
 * Carries two nullable URL strings, each defaulting to empty.
 */
package com.zendelia.funlife.bean

data class PddAuthBean(
    val MobileUrl: String? = "",
    val SchemaUrl: String? = "",
)
