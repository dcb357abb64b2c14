/*
 * Holds two nullable lists of SquareHot, each starting empty rather than null.
 */
package com.zendelia.funlife.bean

data class SquareHotBean(
    var msgList: ArrayList<SquareHot>? = arrayListOf(),
    var pubList: ArrayList<SquareHot>? = arrayListOf()
)
