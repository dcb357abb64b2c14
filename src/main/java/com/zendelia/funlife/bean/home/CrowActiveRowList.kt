/*
 * Pairs a list of CrowActiveListBean rows with a total count. Both are nullable and default to an
 * empty list and zero.
 */
package com.zendelia.funlife.bean.home

data class CrowActiveRowList(
        val rows: ArrayList<CrowActiveListBean>? = arrayListOf(),
        val total: Int? = 0
)
