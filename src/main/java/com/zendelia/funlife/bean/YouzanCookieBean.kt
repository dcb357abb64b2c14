/*
 * Cookie holder whose fields are non-null and default to empty strings.
 */
package com.zendelia.funlife.bean

data class YouzanCookieBean(
    val cookieKey: String = "",
    val cookieValue: String = "",
    val yzOpenId: String = ""
)
