package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * The new-user first-order red packet; as a popup (popupType 3) its DataBean comes in the popup's
 * extendParam.
 */
data class FirstOrderBagDataBean(
    val code: Int = 0,
    val data: DataBean? = null,
    val message: String? = ""
) : Serializable {

    /**
     * surPlusTime is in milliseconds; for example, 90000 is a minute and a half. It is nullable,
     * so callers need a fallback.
     */
    data class DataBean(
        val title: String? = "",
        val redAmount: String? = "0",
        // Milliseconds left to use the packet.
        val surPlusTime: Long? = 0,
        val linkType: Int? = 0,
        val linkUrl: String? = ""
    ) : Serializable
}
