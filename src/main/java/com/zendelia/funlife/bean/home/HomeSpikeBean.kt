/*
 * Serializable holder for one slot with start and end times, a goods list and a default for every
 * field.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsBean
import java.io.Serializable
import java.util.ArrayList

/**
 * Only endTimeNew, countdown and isSelected are var, so they can change after construction.
 */
data class HomeSpikeBean(
    val date: String? = "",
    val endTime: String? = "",
    val id: Int? = 0,
    val skId: Int? = 0,
    val startTime: String? = "",
    val title: String? = "",
    val titleStatic: String? = "",
    var endTimeNew:Long? = 0L,
    var countdown:Long? = 0L,
    var isSelected:Boolean = false,
    val endDate: Long? = 0L,
    val goodsEntrances: ArrayList<GoodsBean>? = arrayListOf(),
    val startDate: Long? = 0L
) : Serializable
