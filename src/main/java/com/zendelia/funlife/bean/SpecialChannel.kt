package com.zendelia.funlife.bean

/**
 * specialGoods defaults to a plain Any instance, not null, so an absent value is non-null.
 */
data class SpecialChannel(
    val id: Int = 0,
    val linkUrl: String = "",
    val specialGoods: Any? = Any(),
    val title: String = ""
)
