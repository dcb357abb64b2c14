/*
 * Since payUrl is typed Any, readers must type-check or cast it; status and type default to 0.
 */
package com.zendelia.funlife.bean.onepay

data class PayUrlBean(
    val payUrl: Any? = "",
    val status: Int? = 0,
    val type: Int? = 0
)
