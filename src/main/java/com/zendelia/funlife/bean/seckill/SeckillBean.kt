/*
 * Appointment count, two rates and a type code, each a nullable Int defaulting to 0.
 */
package com.zendelia.funlife.bean.seckill

data class SeckillBean(
    val appointCounts: Int? = 0,
    val appointRate: Int? = 0,
    val totalAppointRate: Int? = 0,
    val type: Int? = 0
)
