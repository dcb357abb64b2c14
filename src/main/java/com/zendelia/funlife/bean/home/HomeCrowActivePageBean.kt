/*
 * Holds one category's name, id, default-status number and image link, and none of these fields
 * has a default.
 */
package com.zendelia.funlife.bean.home

import java.io.Serializable

data class HomeCrowActivePageBean(
        val categoryName: String,
        val defaultStatus: Int,
        val id: Int,
        val imageUrl: String
) : Serializable
