/*
 * Holds one product entry's name, link, label, price figures, join limit, sold count and status.
 * Every field has a zero or empty default.
 */
package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * The fields are var, so a held instance can be changed in place.
 */
data class CrowActiveListBean(
        var id: Long = 0L,
        var expireTime: Long = 0,
        var productName: String = "",
        var productUrl: String = "",
        var productLabel: String = "",
        var subsidyAmount: Double = 0.0,
        var sellingPrice: Double = 0.0,
        var ReducedPrice: Double = 0.0,
        var payAmount: Double = 0.0,
        var joinLimit: Int = 0,
        var tbProductNo: String = "",
        var productSold: Int = 0,
        var productStatus: Int = 0,
        var bottomPrice: Double = 0.0
) : Serializable
