package com.zendelia.funlife.bean.home

/**
 * Every property is nullable yet defaults to a non-null value, so a missing field in parsed data
 * may still arrive as null; callers must check each one.
 */
data class PoiData(
    //跳转链接
    var actionUrl: ActionUrl? = ActionUrl(),
    //人均价格
    var averagePrice: String? = "",
    //配送距离.
    var deliveryDistance: String? = "",
    //配送时间.
    var deliveryTimeTip: String? = "",
    //配送方式类型
    var deliveryType: String? = "",
    //起送价格
    var minPriceTip: String? = "",
    //月销量
    var monthSaleNumStr: String? = "",
    //商家名称
    var name: String? = "",
    //商家图片链接
    var picture: String? = "",
    //排名标签
    var poiRankLabel: String? = "",
    //比例
    var ratio: Int? = 0,
    //配送费
    var shippingFeeTip: String? = "",
    //商品列表
    var skuList: List<Sku>? = listOf(),
    //商家ID
    var wmPoiId: String? = "",
    //评分
    var wmPoiScore: String? = ""
)
