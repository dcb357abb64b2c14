/*
 * Binds configured entry beans into grid cells. An icon width set through setImageWidth applies to
 * each cell bound after it. showName, fixed at construction, decides whether the name and subtitle
 * lines get text.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * Grid of configured entries (icon and name); showName false leaves the names out.
 */
class NavigateAdapter(
    private val context: Context?,
    data: MutableList<BannerDataBean.DataBean>,
    private val showName: Boolean
) : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_navigate_item_home, data) {

    /**
     * In dp; 0 or less leaves the layout's size alone.
     */
    private var imageWidth = 0

    /** Icon width in dp; 0 keeps the layout's size. */
    fun setImageWidth(width: Int) {
        imageWidth = width
    }

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val icon = helper.getView<ImageView>(R.id.iv_adv_type)
        if (imageWidth > 0) {
            // Converts dp to px and makes the icon square, so 40 dp at density 2.75 gives 110 by
            // 110 px.
            val px = (imageWidth * icon.resources.displayMetrics.density).toInt()
            // The params are assigned back so the view lays itself out with the new size.
            icon.layoutParams = icon.layoutParams.apply { width = px; height = px }
        }
        // A null context falls back to the icon view's context.
        ImageLoader.load(Glide.with(context ?: icon.context), item?.coverPic, icon)
        // The top line shows the name, or the title when the name is null. The subtitle shows the
        // title only when it differs from the name, so a name and title both set to the same text
        // show once.
        helper.setText(R.id.tv_adv_type, if (showName) item?.name ?: item?.title else "")
            .setText(R.id.tv_adv_subtitle, if (showName && item?.title != item?.name) item?.title else "")
    }
}
