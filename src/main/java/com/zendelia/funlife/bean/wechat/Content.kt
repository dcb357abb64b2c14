/*
 * Colour and value strings, nested as Data.content inside WxPushBean's data field.
 */
package com.zendelia.funlife.bean.wechat

data class Content(
    var color: String? = "",
    var value: String? = ""
)
