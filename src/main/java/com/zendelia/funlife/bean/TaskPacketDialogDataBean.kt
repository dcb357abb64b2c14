package com.zendelia.funlife.bean

/**
 * One red envelope of a day's dialog; status 2 means opened, countDownSecond > 0 means not yet
 * openable.
 */
data class TaskPacketDialogDataBean(
    var id: Int = 0,
    var amount: String = "0",
    var status: Int = 1,
    var countDownSecond: Int = 0
)
