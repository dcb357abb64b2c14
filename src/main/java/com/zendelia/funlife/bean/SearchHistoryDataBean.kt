package com.zendelia.funlife.bean

/**
 * One searched word, kept on the device (newest first) for the search page's history chips.
 */
data class SearchHistoryDataBean(
    var searchName: String? = ""
)
