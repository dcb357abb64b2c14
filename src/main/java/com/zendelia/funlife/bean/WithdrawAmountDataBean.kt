package com.zendelia.funlife.bean

/**
 * Amounts offered for a rebate withdrawal (sale/withdraw/amount/list). money is the number shown
 * and compared with the balance; amount is the same sum as the text the apply request sends.
 */
data class WithdrawAmountDataBean(
    val code: Int = 0,
    val data: MutableList<DataBean>? = null,
    val message: String? = ""
) {

    /**
     * Only amount is sent when applying, so it must name the same sum as money. For example, "10"
     * goes with 10.0f.
     */
    data class DataBean(
        val amount: String = "",
        val money: Float = 0f,
        // Set on the device: the balance covers money, and the user picked this one.
        var isCanCheck: Boolean = false,
        var isChecked: Boolean = false
    )
}
