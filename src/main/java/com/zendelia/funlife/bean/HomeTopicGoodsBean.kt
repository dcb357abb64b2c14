/*
 * Pairs a pageId with a SpecialGood list; omitted arguments get empty defaults.
 */
package com.zendelia.funlife.bean

data class HomeTopicGoodsBean(
    val pageId: String = "",
    val specialGoods: List<SpecialGood> = emptyList()
)
