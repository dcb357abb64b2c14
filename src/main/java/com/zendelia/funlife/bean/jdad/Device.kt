package com.zendelia.funlife.bean.jdad

/**
 * Fields are nullable but default to zero or empty, so Device() holds no nulls.
 */
data class Device(
    var devicetype: Int? = 0,// 设备类型
    var dpid: String? = "", // 原始OAID
    var imei: String? = "", // IMEI
    var imeimd5: String? = "", // IMEI的md5, 注意这里md5以后的值，不是截取后的值
    var ip: String? = "", // 设备联网IP
    var oaid: String? = "",// OAID md5
    var os: String? = "",//获取设备操作系统 和请求头的对齐
    var osv: String? = "", //操作系统版本 和请求头的对齐
    var ua: String? = "", //代表当前用户浏览器的标识
)
