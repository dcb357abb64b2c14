package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * The malls of the mall tab (1000 recommend, 1001 Taobao, 1002 JD, 1003 PDD; see MallId).
 */
class MallDataBean : Serializable {
    /**
     * One mall tab. status 0 shows a page; 1 greys the tab out. isSelected is kept by the app.
     */
    data class DataBean(
        val id: Int = 0,
        val title: String? = "",
        val description: String? = "",
        val status: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable
}
