/*
 * Holds the share answer; data stays null when the answer carries no share settings.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Share-to-WeChat configuration (UrlPath.EarnCash.getShareConfig).
 */
data class ShareDataBean(
    val code: Int = 0,
    val data: DataBean? = null,
    val message: String? = ""
) {

    /**
     * Only this inner part implements Serializable; the outer answer does not.
     */
    data class DataBean(
        val title: String? = "",
        val content: String? = "",
        val imgUrl: String? = "",
        val linkUrl: String? = ""
    ) : Serializable
}
