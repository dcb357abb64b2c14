/*
 * Holds an H5 address and an app address, both empty by default.
 */
package com.zendelia.funlife.bean.mall

data class MallUrlDataBean (
    val h5Url:String = "",
    val appUrl:String = ""
)
