/*
 * Serializable record whose specialGoods list is a var that starts empty.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class TrillData(
    val id: Int? = 0,
    val linkUrl: String? = "",
    var specialGoods: ArrayList<SpecialGood>? = arrayListOf(),
    val title: String? = ""
) : Serializable
