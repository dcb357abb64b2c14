package com.zendelia.funlife.bean

/**
 * The week's red envelopes in the task centre.
 */
data class TaskPacketDataBean(
    val code: Int = 0,
    val data: MutableList<DataBean>? = null,
    val message: String? = ""
) {

    /**
     * status: 1 opened, 2 can open, 3 expired, 4 not yet due.
     */
    data class DataBean(
        var id: Int = 0,
        var date: String = "",
        var dayOfWeek: String = "",
        var amount: String = "0",
        var status: Int = 4
    )
}
