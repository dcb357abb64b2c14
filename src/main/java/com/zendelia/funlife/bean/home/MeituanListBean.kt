/*
 * Wraps a PoiData list together with pagePvId and retStatus, all of them mutable.
 */
package com.zendelia.funlife.bean.home

data class MeituanListBean(
    var pagePvId : String? = "",
    var poiList : List<PoiData>? = emptyList(),
    var retStatus : Int? = 0
)
