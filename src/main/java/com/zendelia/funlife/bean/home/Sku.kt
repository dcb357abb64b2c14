/*
 * Holds one product's name, picture, id, string prices, monthly sales count and an action link.
 */
package com.zendelia.funlife.bean.home

data class Sku(
    var actPrice: String? = "",
    var actionUrl: ActionUrl? = ActionUrl(),
    var monthSaleNum: String? = "",
    var name: String? = "",
    var oriPrice: String? = "",
    var picUrl: String? = "",
    var skuId: String? = ""
)
