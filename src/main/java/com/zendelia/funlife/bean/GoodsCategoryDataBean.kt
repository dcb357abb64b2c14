/*
 * Pairs a nullable title with a nullable Item list, both defaulting to empty.
 */
package com.zendelia.funlife.bean

data class GoodsCategoryDataBean(
    val items: List<Item>? = emptyList(),
    val title: String? = ""
)
