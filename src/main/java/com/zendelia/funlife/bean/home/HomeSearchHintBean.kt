package com.zendelia.funlife.bean.home

/**
 * Describe：搜索建议
 */
data class HomeSearchHintBean(
    val categoryType: Any? = Any(),
    val id: Int? = 0,
    val leaf: Boolean? = false,
    val name: String? = ""
)
