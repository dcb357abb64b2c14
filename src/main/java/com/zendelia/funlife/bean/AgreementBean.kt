/*
 * Holds an agreement title and jump URL, both nullable and defaulting to empty.
 */
package com.zendelia.funlife.bean

data class AgreementBean(
    var agreementTitle: String? = "",
    var jumpUrl: String? = "",
)
