/*
 * Supplies the base category section with its categories and goods from the section view model,
 * and makes a goods tap open its one-yuan detail page.
 */
package com.zendelia.funlife.ui.fragment.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeBizhongAdapter
import com.zendelia.funlife.bean.home.Row
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ext.goToWeb

/**
 * The one-yuan "must win" goods by category (homeBzTable, getBiZhongList); a tap opens the
 * goods' one-yuan page.
 */
class HomeBizhongSection(fragment: Fragment, container: ViewGroup) :
    HomeCategorySection<Row, RowList>(fragment, container, R.string.str_home_bizhong, HomeBizhongAdapter()) {

    init {
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goToWeb(activity, UrlPath.ONE_SPIKE_DETAIL + goodsAdapter.getItem(position)?.itemId)
        }
    }

    override fun requestCategories(result: (List<Row>) -> Unit) =
        viewModel.load({ homeBzTable() }) { result(it?.rows ?: listOf()) }

    /**
     * A category with no title gets an empty tab.
     */
    override fun titleOf(category: Row) = category.title ?: ""

    override fun requestGoods(category: Row, result: (List<RowList>) -> Unit) =
        viewModel.load({ getBiZhongList(1, PAGE_SIZE, "${category.categoryId ?: 0}") }) { result(it?.rows ?: listOf()) }

    companion object {
        const val PAGE_SIZE = 10
    }
}
