/*
 * Holds two nullable lists, ToAppointed and UserSeckillRecordVo entries, each defaulting to empty.
 */
package com.zendelia.funlife.bean

data class GrabUserListDataBean(
    val toAppointed: List<ToAppointed>? = emptyList(),
    val userSeckillRecordVos: List<UserSeckillRecordVo>? = emptyList()
)
