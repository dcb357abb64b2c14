/*
 * Mutable holder of monitor and link URLs plus WeChat jump fields; each is nullable but defaults
 * to an empty string.
 */
package com.zendelia.funlife.bean.home

data class ActionUrl(
    var clickMonitorUrl: String? = "",
    var dpUrl: String? = "",
    var impMonitorUrl: String? = "",
    var lpUrl: String? = "",
    var wxAppid: String? = "",
    var wxPath: String? = "", // 和app结合部分微信跳转
    var wxAppOrgid:String? = "",//和app结合部分微信原始id
)
