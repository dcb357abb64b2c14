/*
 * Chooses one of two view types for each position from whether its coverPic is empty.
 * onCreateDefViewHolder inflates the matching binding, and convert binds by the holder's view
 * type, so the two always agree. Each bean's checked field drives the flag visibility. The caller
 * updates checked and refreshes the rows to move the selection.
 */
package com.zendelia.funlife.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.databinding.ItemHomeGoodsTabBinding
import com.zendelia.funlife.databinding.ItemHomeGoodsTabNewBinding
import com.zendelia.funlife.utils.ImageLoader

/**
 * The home goods tabs: a tab with a cover picture shows it as its logo (ItemHomeGoodsTabNew),
 * others show the title alone (ItemHomeGoodsTab); the checked tab shows its flag.
 */
class HomeGoodsTabAdapter : BaseQuickAdapter<HomeGoodsTabsBean, BaseViewHolder>(R.layout.item_home_goods_tab) {

    /**
     * A null or empty coverPic gives the text tab; any other value gives the logo tab.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (data[position].coverPic.isNullOrEmpty()) TYPE_TEXT else TYPE_LOGO
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated against the parent for layout params and not attached, then wrapped by
        // createBaseViewHolder.
        val root = if (viewType == TYPE_LOGO) ItemHomeGoodsTabNewBinding.inflate(inflater, parent, false).root
        else ItemHomeGoodsTabBinding.inflate(inflater, parent, false).root
        return createBaseViewHolder(root)
    }

    override fun convert(helper: BaseViewHolder, item: HomeGoodsTabsBean) {
        // INVISIBLE rather than GONE keeps the flag's space, so the tab sizes do not shift when
        // the checked tab changes.
        val flag = if (item.checked) View.VISIBLE else View.INVISIBLE
        // The branch follows the holder's view type, not the bean, so the binding class always
        // matches the layout that was inflated.
        if (helper.itemViewType == TYPE_LOGO) {
            val tab = ItemHomeGoodsTabNewBinding.bind(helper.itemView)
            tab.tvTabTitle.text = item.title
            ImageLoader.load(Glide.with(tab.ivLogo), item.coverPic, tab.ivLogo)
            tab.ivSelectFlag.visibility = flag
            // On logo tabs the select mark and the bottom flag show and hide together.
            tab.bottomFlag.visibility = flag
        } else {
            val tab = ItemHomeGoodsTabBinding.bind(helper.itemView)
            tab.tvTabTitle.text = item.title
            tab.vFlag.visibility = flag
        }
    }

    companion object {
        /**
         * Private to this adapter; 0 and 1 only tell its two layouts apart.
         */
        private const val TYPE_TEXT = 0
        private const val TYPE_LOGO = 1
    }
}
