/*
 * Holds back-action settings; unset fields default to 0, true, "0" or a default AdvertCodeBean.
 */
package com.zendelia.funlife.bean

data class BackBean(
    val backType: Int? = 0,
    val userType: Int? = 0,
    val loginPopup: Boolean? = true,
    val redAmount: String? = "0",
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean()
)
