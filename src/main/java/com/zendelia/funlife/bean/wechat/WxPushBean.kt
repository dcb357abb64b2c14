package com.zendelia.funlife.bean.wechat

/**
 * Snake-case names like template_id and touser are kept as the field names used for this push
 * payload.
 */
data class WxPushBean(
    var data: Data? = Data(),
    //参数名:scene
    //参数描述:带参数的二维码临时二维码（临时二维码1,2）永久二维码（永久二维码1.2）
    var scene: String? = "",
    //参数名:template_id
    //参数描述:小程序在微信的模板 Id
    var template_id: String? = "",
    var title: String? = "",
    //参数名:touser
    //参数描述:openid
    var touser: String? = "",
    //参数名:url
    //参数描述:公众号模板传递链接地址
    var url: String? = ""
)
