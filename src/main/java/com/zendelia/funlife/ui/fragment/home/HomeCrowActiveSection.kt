/*
 * Supplies the base category section with crowd-activity categories and their goods, and picks the
 * default category as the first tab. A product tap builds a goods bean marked as a Taobao source
 * and opens it through openGoods.
 */
package com.zendelia.funlife.ui.fragment.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeCrowActiveAdapter
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.bean.home.HomeCrowActivePageBean
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter

/**
 * The crowd-activity products by category (getProductCategoryList, getProductByCategoryId); the
 * category marked default is checked first. A tap opens the product's Taobao goods.
 */
class HomeCrowActiveSection(fragment: Fragment, container: ViewGroup) :
    HomeCategorySection<HomeCrowActivePageBean, CrowActiveListBean>(fragment, container, R.string.str_home_crow, HomeCrowActiveAdapter()) {

    init {
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val product = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            // openGoods opens nothing when tbProductNo is null.
            openGoods(product.tbProductNo, product.productName, product.productUrl) {
                goodsSource = GoodsDetailPresenter.SOURCE_TAOBAO
            }
        }
    }

    override fun requestCategories(result: (List<HomeCrowActivePageBean>) -> Unit) =
        viewModel.load({ getProductCategoryList(FROM_HOME) }) { result(it ?: listOf()) }

    override fun titleOf(category: HomeCrowActivePageBean) = category.categoryName

    /**
     * This gives -1 when no category has defaultStatus 1, and the base class coerces that to tab
     * 0. For example, with statuses [0, 1, 0] the second tab is checked, and with [0, 0] the first
     * one is.
     */
    override fun firstOf(categories: List<HomeCrowActivePageBean>) = categories.indexOfFirst { it.defaultStatus == 1 }

    override fun requestGoods(category: HomeCrowActivePageBean, result: (List<CrowActiveListBean>) -> Unit) =
        viewModel.load({ getProductByCategoryId(1, PAGE_SIZE, "${category.id}") }) { result(it?.rows ?: listOf()) }

    companion object {
        /** The page the categories are asked for. */
        const val FROM_HOME = "home"
        const val PAGE_SIZE = 10
    }
}
