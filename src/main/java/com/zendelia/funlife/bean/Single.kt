/*
 * Defines a serializable record for one item, with id, sort order, title, link fields, entry and
 * landing backgrounds, and lists of categories, goods and untyped channels.
 */
package com.zendelia.funlife.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Each property has a default, so a Single can be built with no arguments. Lists then start empty,
 * never null.
 */
data class Single(
    val category: ArrayList<Category> = ArrayList(),
    val entryBackground: String = "",
    val entryBackgroundColor: String = "",
    val id: Int = 0,
    val landingBackground: String = "",
    val landingBackgroundColor: String = "",
    val linkType: Int = 0,
    val linkUrl: String = "",
    val sort: Int = 0,
    val specialChannel: ArrayList<Any> = ArrayList(),
    val specialGoods: ArrayList<SpecialGood> = ArrayList(),
    val title: String = ""
) : Serializable
