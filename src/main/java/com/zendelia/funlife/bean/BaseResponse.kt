/*
 * Generic response envelope carrying a typed payload alongside code, message, count and status
 * fields.
 */
package com.zendelia.funlife.bean

data class BaseResponse<T>(
    val code: Int = 0,
    val data: T,
    val message: String? = "",
    val msg: String? = "",
    val result: String = "",
    val totalCount: Int = 0,
    val status: Int = 200,
)
