/*
 * Update data holder whose nullable fields default to empty strings or zero.
 */
package com.zendelia.funlife.bean

data class UpdateInfoBean(
    val description: String? = "",
    val version: String? = "",
    val setUpdate: Int? = 0,
    val linkUrl: String? = ""
)
