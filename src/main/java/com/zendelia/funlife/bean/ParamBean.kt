/*
 * Holds one parameter record; every field is nullable and mutable.
 */
package com.zendelia.funlife.bean

/**
 * The default Any() timestamps are compared by identity, so two default-built instances are never
 * equal.
 */
data class ParamBean(
    var createTime: Any? = Any(),
    var id: Int? = 0,
    var paramCode: String? = "",
    var paramDesc: String? = "",
    var paramName: String? = "",
    var paramType: String? = "",
    var paramValue: String? = "",
    var status: Int? = 0,
    var updateTime: Any? = Any()
)
