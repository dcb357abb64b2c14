package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A goods category a single-goods topic belongs to (Single.category).
 */
data class Category(
    val id: Int = 0,
    val name: String? = ""
) : Serializable
