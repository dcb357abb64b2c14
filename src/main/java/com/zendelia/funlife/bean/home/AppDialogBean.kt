/*
 * Holds two PopupNewVo lists and a user level, defaulting to empty lists and 0; only popupNewVos
 * can be reassigned.
 */
package com.zendelia.funlife.bean.home

data class AppDialogBean(
    val backPopupNew: List<PopupNewVo>? = listOf(),
    var popupNewVos: List<PopupNewVo>? = listOf(),
    val popupUserLevel: Int? = 0
)
