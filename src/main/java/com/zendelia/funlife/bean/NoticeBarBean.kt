/*
 * Carries one notice-bar entry; none of its fields has a default, so callers must supply all
 * three.
 */
package com.zendelia.funlife.bean

data class NoticeBarBean(
    val amount: String,
    val mobile: String,
    val second: Int
)
