/*
 * Lists search suggestions and greys every case-sensitive occurrence of the current query inside
 * each one by wrapping it in an HTML font tag and rendering it with Html.fromHtml.
 */
package com.zendelia.funlife.adapter

import android.os.Build
import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.StringUtils

class SearchMatchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_match_item) {
    private var strSearch = ""

    override fun convert(helper: BaseViewHolder, item: String) {

        try {
            // If the query or the item is empty, no text is set, so a reused row keeps whatever it
            // showed before.
            if (!StringUtils.isEmpty(strSearch) && !StringUtils.isEmpty(item)) {
                val str = item.replace(strSearch, "<font color='#999999'>${strSearch}</font>",false)
                // The flag-taking fromHtml overload exists only from API 24; older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    helper.setText(R.id.tv_match_content, Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    helper.setText(R.id.tv_match_content, Html.fromHtml(str) )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This does not refresh rows; the new query applies from the next bind onward.
     */
    fun setStrSearch(strSearch: String) {
        this.strSearch = strSearch
    }
}
