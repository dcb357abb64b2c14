package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Banners and icon entries configured by code (sale/v3/portal); a click goes through linkType and
 * linkUrl like every other configured jump.
 */
data class BannerDataBean(
    val code: Int = 0,
    val data: List<DataBean>? = listOf(),
    val message: String? = ""
) : Serializable {

    /**
     * bannerJump passes name as the title, and linkType, linkUrl and goodsSource on to
     * redirectJump. needLogin is not checked on that path.
     */
    data class DataBean(
        val id: Int = 0,
        val code: String? = "",
        val name: String? = "",
        val title: String? = "",
        val coverPic: String? = "",
        val linkType: Int? = 0,
        val linkUrl: String = "",
        val goodsSource: Int = 0,
        val needLogin: Boolean = false,
        // 0 marks a hot search word.
        val hotWord: Int? = 1,
        val sort: Int = 0
    ) : Serializable
}
