/*
 * Mutable holder for app fields; each is a nullable String defaulting to empty.
 */
package com.zendelia.funlife.bean.jdad

data class App(
    var appid: String? = "",
    var appver: String? = "",
    var bundle: String? = "",//应用包名
    var name: String? = ""
)
