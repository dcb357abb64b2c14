package com.zendelia.funlife.ui.activity.web

/**
 * 登录参数
 * @param status:login success;login error
 * @param isVip:1vip0非
 * @param token:登录token
 * @param phone:phone
 */
data class LoginParam(
    val status: String? = "",
    val token: String?= null,
    val phone: String?= null,
    val isVip: Int?= null,
    val loginType: Int?= null,
    val behavior: String? = "",
    val oneKeyStatus: Boolean? = null
)
