package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * specialGoods defaults to null, so a channel without it still serializes.
 */
data class SpecialChannel(
    val id: Int = 0,
    val linkUrl: String = "",
    val specialGoods: Any? = null,
    val title: String = ""
) : Serializable
