package com.zendelia.funlife.bean

/**
 * 支付信息
 */

data class PayParamBean(
    var tradeType: Int? = 0,

    var appId: String? = "",
    var partnerId: String? = "",
    var prepayId: String? = "",
    var packageValue: String? = "",
    var noncestr: String? = "",
    var sign: String? = "",
    var timeStamp: String? = "",

    var outTradeNo: String? = "",
    var orderInfo: String? = "",
)
