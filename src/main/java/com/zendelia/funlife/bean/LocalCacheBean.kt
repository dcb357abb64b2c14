/*
 * Named cache entry that stores its content and time as strings and is persisted through
 * LitePalSupport.
 */
package com.zendelia.funlife.bean

import org.litepal.crud.LitePalSupport

class LocalCacheBean(
    // 缓存数据的名称
    val name: String? = "",
    // 缓存的数据内容
    val data: String? = "",
    // 缓存的时间
    val time: String? = "",
) : LitePalSupport()
