package com.zendelia.funlife.bean

/**
 * The rebate withdrawal's rules (sale/withdraw/param): desc is the rule text (HTML) and
 * withdrawRate the service charge as shown, e.g. "1%".
 */
data class WithdrawParamDataBean(
    val code: Int = 0,
    val data: DataBean? = null,
    val message: String? = ""
) {

    /**
     * withdrawRate is display text with its percent sign, such as "1%", not a number to compute
     * with.
     */
    data class DataBean(
        val desc: String? = "",
        val withdrawRate: String? = ""
    )
}
