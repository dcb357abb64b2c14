/*
 * Each part defaults to an empty UserBean or AccountBean and amounts default to "0", so a bean
 * built in code has no nulls, yet every field stays nullable for readers.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * The signed-in user's profile (sale/user); Serializable because the mine page caches it.
 */
data class UserDataBean(
    val user: UserBean? = UserBean(),
    val account: AccountBean? = AccountBean(),
    val waitWithdrawAmount: String? = "0"
) : Serializable {

    /**
     * The person: id, nickname, phone, avatar and VIP status.
     */
    data class UserBean(
        val userId: Long? = 0,
        val nickName: String? = "",
        val mobileNo: String? = "",
        val headImg: String? = "",
        val vipStatus: Int? = 0
    ) : Serializable

    /**
     * Money amounts are text, not numbers, each defaulting to "0".
     */
    data class AccountBean(
        val balance: String? = "0",
        val withdrawAmount: String? = "0",
        val accountNo: String? = "",
        val realName: String? = ""
    ) : Serializable
}
