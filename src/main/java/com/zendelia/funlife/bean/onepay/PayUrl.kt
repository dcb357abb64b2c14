/*
 * Immutable pay-link fields (web URL, trade number, pay string), each nullable and defaulting to
 * empty.
 */
package com.zendelia.funlife.bean.onepay

data class PayUrl(
    val mwebUrl: String? = "",
    val outTradeNo: String? = "",
    val pay: String? = ""
)
