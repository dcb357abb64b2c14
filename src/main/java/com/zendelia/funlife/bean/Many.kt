package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor. specialGoods
 * defaults to null, so a topic bean without it still serializes.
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
    val specialGoods: Any? = null,
    val title: String = ""
) : Serializable
