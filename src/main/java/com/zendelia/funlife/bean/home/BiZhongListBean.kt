/*
 * Holds RowList items in a mutable ArrayList plus a total, defaulting to empty and 0, though null
 * is still allowed.
 */
package com.zendelia.funlife.bean.home

data class BiZhongListBean(
    val rows: ArrayList<RowList>? = ArrayList(),
    val total: Int? = 0
)
