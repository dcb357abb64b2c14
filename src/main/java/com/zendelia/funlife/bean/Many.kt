package com.zendelia.funlife.bean

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor. Note that
 * specialGoods defaults to a bare Any(), not null.
 */
data class Many(
    val category: ArrayList<Any> = ArrayList<Any>(),
    val entryBackground: String = "",
    val entryBackgroundColor: String = "",
    val id: Int = 0,
    val landingBackground: String = "",
    val landingBackgroundColor: String = "",
    val linkType: Int = 0,
    val linkUrl: String = "",
    val sort: Int = 0,
    val specialChannel: ArrayList<SpecialChannel> = ArrayList<SpecialChannel>(),
    val specialGoods: Any? = Any(),
    val title: String = ""
)
