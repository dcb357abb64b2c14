/*
 * Pairs a mall's title with its category list and a mutable selection flag.
 */
package com.zendelia.funlife.bean.mall

data class MallCategoryBean(
    val mallId:Int = 0,
    val title: String = "",
    //是否处于选择状态，由前端维护
    var selected: Boolean = false,
    val list: ArrayList<CategoryBean ?> ?= arrayListOf()
)
