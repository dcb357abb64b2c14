/*
 * Sends types 1 and 3 to BannerDelegate, with different layouts, and every other type to
 * EntryDelegate. A banner row takes a list and builds a carousel that follows the fragment's
 * lifecycle. An entry row takes one bean and fills its title, subtitle and picture. Every tap in
 * either delegate goes to the activity's bannerJump with no login check.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * The head of a mall page on a grid of 10 spans: 1 the top banner (a list, one carousel), 2 the
 * home entries (one each, 2 spans), 3 the bottom banner (a list, one carousel). A tap follows the
 * entry's link.
 */
class MallHeadBannerAdapter(private val activity: BaseActivity, private val fragment: Fragment) :
    BaseMultiTypeAdapter() {

    override fun getDelegateFactory() = object : DelegateAdapterFactory() {
        // TYPE_HOME and any unknown type reach EntryDelegate, whose data must be a single
        // DataBean.
        override fun getAdapter(type: Int): BaseDelegateAdapter = when (type) {
            TYPE_TOP -> BannerDelegate(R.layout.layout_item_mall_banner_top)
            // The top and bottom carousels differ only in their layout; both use the banner_mall
            // view id.
            TYPE_BOTTOM -> BannerDelegate(R.layout.layout_item_mall_banner_center)
            else -> EntryDelegate()
        }
    }

    private inner class BannerDelegate(layoutId: Int) : BaseDelegateAdapter(layoutId) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            // filterIsInstance drops elements of other types instead of failing, but data that is
            // not a List fails the cast.
            val list = (data as List<*>).filterIsInstance<BannerDataBean.DataBean>()
            @Suppress("UNCHECKED_CAST")
            val banner = holder.getView<Banner<BannerDataBean.DataBean, BannerImageAdapter<BannerDataBean.DataBean>>>(R.id.banner_mall)
            // The observer ties the carousel to the fragment's lifecycle.
            banner.addBannerLifecycleObserver(fragment)
                .setAdapter(object : BannerImageAdapter<BannerDataBean.DataBean>(list) {
                    override fun onBindView(holder: BannerImageHolder, data: BannerDataBean.DataBean, position: Int, size: Int) {
                        ImageLoader.load(Glide.with(activity), data.coverPic, holder.imageView)
                    }
                })
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { item, _ -> activity.bannerJump(item as BannerDataBean.DataBean) }
        }
    }

    private inner class EntryDelegate : BaseDelegateAdapter(R.layout.layout_item_mall_adv) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            // The cast fails when an entry row carries anything but a DataBean.
            val item = data as BannerDataBean.DataBean
            holder.setText(R.id.tv_adv_title, item.name)
                .setText(R.id.tv_adv_subtitle, item.title)
            ImageLoader.load(Glide.with(activity), item.coverPic, holder.getView<ImageView>(R.id.iv_adv_mall))
            // The whole row is the tap target.
            holder.itemView.setOnClickListener { activity.bannerJump(item) }
        }
    }

    /**
     * Row types of the list data; 2 reaches EntryDelegate only through the factory's else branch.
     */
    companion object {
        const val TYPE_TOP = 1
        const val TYPE_HOME = 2
        const val TYPE_BOTTOM = 3
    }
}
