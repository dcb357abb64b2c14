/*
 * Sends every row type to one TopicDelegate, which tells the two topic kinds apart by the data's
 * class. It loads the topic's entry picture at its own aspect ratio. A tap records a TOPIC click
 * and then calls the activity's redirectJump with the topic's link.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.Many
import com.zendelia.funlife.bean.Single
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ImageLoader

/**
 * The topics of the recommend mall: 7 many-goods topics and 8 single-goods topics, each an entry
 * picture across the grid that follows the topic's link.
 */
class MallAdapter(private val activity: BaseActivity, private val fragment: Fragment) :
    BaseMultiTypeAdapter() {

    override fun getDelegateFactory() = object : DelegateAdapterFactory() {
        // The type number is ignored, so both topic types share one delegate and the data's class
        // decides the rest.
        override fun getAdapter(type: Int): BaseDelegateAdapter = TopicDelegate()
    }

    private inner class TopicDelegate : BaseDelegateAdapter(R.layout.item_wrap_img) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {
            // Data that is neither Many nor Single returns before anything is set, leaving the
            // recycled view as it was last bound.
            val picture = when (data) {
                is Many -> data.entryBackground
                is Single -> data.entryBackground
                else -> return
            }
            val image = holder.getView<ImageView>(R.id.iv_mall_banner)
            // Lets the image height follow the picture's aspect ratio across the grid width.
            image.adjustViewBounds = true
            // Glide is bound to the fragment, so loads follow the fragment's lifecycle.
            ImageLoader.load(Glide.with(fragment), picture, image)
            image.setOnClickListener {
                // The click is recorded before the jump.
                ClickRecordUtil.mallEventRecord("TOPIC")
                // A Single topic passes the goodsSource of its first goods, or 0 when it has none.
                // A Many topic passes 0, and both pass 0 as the last argument.
                when (data) {
                    is Many -> activity.redirectJump(data.linkType, data.title, data.linkUrl, 0, 0)
                    is Single -> activity.redirectJump(data.linkType, data.title, data.linkUrl,
                        data.specialGoods.firstOrNull()?.goodsSource ?: 0, 0)
                }
            }
        }
    }

    /**
     * Row types of the list data; the factory does not switch on them.
     */
    companion object {
        const val TYPE_MANY = 7
        const val TYPE_SINGLE = 8
    }
}
