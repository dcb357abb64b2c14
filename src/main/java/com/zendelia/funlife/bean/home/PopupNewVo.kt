/*
 * Holds one popup's settings; every field is nullable and has a default, so any subset can be
 * passed by name.
 */
package com.zendelia.funlife.bean.home

/**
 * Defaults differ: loginWay starts at 2, and extendParam and updateTime start as a new Any()
 * object; only the var fields can be reassigned later.
 */
data class PopupNewVo(
    var popupUserLevel: Int? = 0,
    val appChannelIds: String? = "",
    val createTime: String? = "",
    val endTime: String? = "",
    var extendParam: Any? = Any(),
    var id: Int? = 0,
    val imgUrl: String? = "",
    var name: String? = "",
    val os: String? = "",
    val popupTime: String? = "",
    var popupType: Int? = 0,
    val positionCode: String? = "",
    val positionSort: Int? = 0,
    var redirectType: Int? = 0,
    var redirectUrl: String? = "",
    val startTime: String? = "",
    val status: Int? = 0,
    val updateTime: Any? = Any(),
    val userType: String? = "",
    val version: String? = "",

    val loginWay: Int? = 2,
    val popupNewRouteType: Int? = 0
)
