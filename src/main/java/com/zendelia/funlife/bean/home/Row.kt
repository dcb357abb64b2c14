/*
 * Carries a category id, title and cover picture, each nullable and defaulting to zero or empty.
 */
package com.zendelia.funlife.bean.home

data class Row(
    val categoryId: Int? = 0,
    val title: String? = "",
    val coverPic: String? = ""
)
