/*
 * Holds one ad slot entry for a request; adid defaults to an empty string.
 */
package com.zendelia.funlife.bean.jdad

data class Imp(
    //广告位
    var adid: String? = ""
)
