/*
 * Carries the returned ad list and appid, which default to an empty list and an empty string
 * rather than null.
 */
package com.zendelia.funlife.bean.jdad

data class JDAdResponseBean(
    val ads: List<Ad>? = emptyList(),
    val appid: String? = ""
)
