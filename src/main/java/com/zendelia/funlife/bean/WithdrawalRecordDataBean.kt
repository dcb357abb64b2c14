/*
 * Immutable withdrawal record row; every field is nullable with an empty, zero or -1 default.
 */
package com.zendelia.funlife.bean

data class WithdrawalRecordDataBean(
    val approvalProcess: String? = "",
    val approvalProcessDesc: String? = "",
    val approvalTime: Long? = 0,
    val withdrawAmount: String? = "",
    val withdrawId: Int? = 0,
    val amount: String? = "",
    val channelCode: String? = "",
    val createTime: String? = "",
    val date: String? = "",
    val id: Int? = 0,
    val nickName: String? = "",
    val status: Int? = -1,
    val statusMsg: String? = "",//审核状态信息
    val withdrawType: Int? = 0,
    val withdrawTypeMsg: String? = ""//提现到
)
