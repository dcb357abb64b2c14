/*
 * Holds token response fields; each property is nullable and defaults to empty or zero.
 */
package com.zendelia.funlife.utils.wechat.bean

data class WeChatTokenInfo2(
        val access_token: String? = "",
        val expires_in: Int? = 0,
        val openid: String? = "",
        val refresh_token: String? = "",
        val scope: String? = "",
        val unionid: String? = ""
)
