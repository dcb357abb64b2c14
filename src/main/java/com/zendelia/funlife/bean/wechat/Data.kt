/*
 * Defaults content to a fresh Content, so a default WxPushBean reaches data.content without nulls.
 */
package com.zendelia.funlife.bean.wechat

data class Data(
    var content: Content? = Content()
)
