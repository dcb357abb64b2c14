/*
 * Wraps a nested trade response with sign and sign_type strings, all defaulting to non-null
 * values.
 */
package com.zendelia.funlife.bean

data class AliPay(
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse? = AlipayTradeAppPayResponse(),
    var sign: String? = "",
    var sign_type: String? = ""
)
