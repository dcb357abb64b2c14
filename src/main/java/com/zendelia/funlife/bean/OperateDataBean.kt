package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Answer of the operation-popup check: whether a popup is due and which one.
 */
data class OperateDataBean(
    val code: Int = 0,
    val data: DataBean? = null,
    val message: String? = ""
) {

    /**
     * popup is nullable, so isNeedPopup being true does not by itself guarantee a popup to show.
     */
    data class DataBean(
        val isNeedPopup: Boolean = false,
        val popup: PopupBean? = null
    ) : Serializable {

        data class PopupBean(
            val id: Int = 0,
            val name: String = "",
            val imgUrl: String? = "",
            val linkType: Int = 0,
            val linkUrl: String = ""
        ) : Serializable
    }
}
