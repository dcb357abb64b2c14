package com.zendelia.funlife.ui.fragment.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.fragment.viewmodel.HomeSectionViewModel
import com.zendelia.funlife.utils.JumpUtils

/**
 * One section of the home page: it adds its views where it is made and fills them from its
 * endpoint on each load.
 */
abstract class HomeSection(protected val fragment: Fragment) {

    /**
     * A getter, so each use reads the fragment's current activity. requireActivity throws while
     * the fragment is detached.
     */
    protected val activity: BaseActivity get() = fragment.requireActivity() as BaseActivity
    /**
     * Scoped to the fragment, so all of its sections share one HomeSectionViewModel.
     */
    protected val viewModel: HomeSectionViewModel by lazy { ViewModelProvider(fragment)[HomeSectionViewModel::class.java] }

    abstract fun load()

    /** Opens a goods' detail page from what a section's bean carries of it. */
    protected fun openGoods(itemId: String?, title: String?, cover: String?, more: GoodsDataBean.() -> Unit) {
        JumpUtils.start(activity, GoodsDataBean().apply {
            // A null itemId returns from openGoods itself, and no page opens.
            this.itemId = itemId ?: return
            goodsTitle = title
            coverPic = cover
            more()
        })
    }
}

/**
 * The home page's sections below its header, in order: the seckill strip, the zero-buy entrance
 * (its float goes over the list, in floatParent), the one-yuan must-win goods, the crowd-activity
 * products and the nearby Meituan shops.
 */
class HomeSections(fragment: Fragment, container: ViewGroup, floatParent: ViewGroup) {

    /**
     * Sections add their views as they are built, so this list's order is their order on the page.
     */
    private val sections = listOf(
        HomeSpikeSection(fragment, container),
        HomeZeroSection(fragment, container, floatParent),
        HomeBizhongSection(fragment, container),
        HomeCrowActiveSection(fragment, container),
        HomeMeituanSection(fragment, container)
    )

    /**
     * Every section starts its own request. None waits for another.
     */
    fun load() = sections.forEach { it.load() }
}
