package com.zendelia.funlife.utils.ext

/**
 * Both fields are nullable but default to an empty url and supplier id 0.
 */
data class DspBean(
    val url: String? = "",
    val supplierId: Long? = 0L,//供应商id num 类型
)
