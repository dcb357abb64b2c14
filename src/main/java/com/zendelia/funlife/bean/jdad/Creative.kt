/*
 * Read-only content of an Ad's creative field; every property is nullable and defaults to an empty
 * string, zero or an empty list.
 */
package com.zendelia.funlife.bean.jdad

data class Creative(
    val appname: String? = "",
    val bundle: String? = "",//应用包名
    val daction: Int? = 0,
    val desc: String? = "",
    val dplurl: String? = "",//应用深度链接
    val h: Int? = 0,//高 单位dp
    val id: String? = "",//创意ID
    val landingurl: String? = "",//跳转链接
    val text: String? = "",
    val title: String? = "",
    val urls: List<String>? = listOf(),
    val w: Int? = 0//宽 单位dp
)
