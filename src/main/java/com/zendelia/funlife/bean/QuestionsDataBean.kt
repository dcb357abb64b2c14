package com.zendelia.funlife.bean

/**
 * One FAQ entry; isFold is the list's own state (answer hidden), not sent by the server.
 */
data class QuestionsDataBean(
    val title: String? = "",
    val content: String? = "",
    var isFold: Boolean = true
)
