/*
 * Binds one equity item: cover image, title, an optional label image and an optional subtitle
 * rendered as HTML with a colored span; errors during binding are caught and printed.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils

class EquityChildAdapter(private val context: Context, data: MutableList<Item>?) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.layout_equity_child_item, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        try {
            ImageLoader.load(Glide.with(context), item.coverPic, helper.getView<ImageView>(R.id.iv_equity_child))
            // setGone shows the view when its flag is true and hides it otherwise, so the subtitle
            // and label appear only when their text is non-empty.
            helper.setText(R.id.tv_equity_title, item.title)
                .setGone(R.id.tv_equity_subtitle, StringUtils.isEmpty(item.subTitle).not())
                .setGone(R.id.iv_label, StringUtils.isEmpty(item.labelPic).not())

            if (StringUtils.isEmpty(item.labelPic).not()) {
                ImageLoader.load(Glide.with(context), item.labelPic, helper.getView<ImageView>(R.id.iv_label))
            }

            // In the subtitle, '#' opens a font tag in subTitleColor and '&' closes it; for
            // example "save #5& now" with color "#FF5000" becomes "save <font
            // color='#FF5000'>5</font> now". The '#' replacement scans only the raw text, so the
            // '#' inside the inserted color is not replaced again.
            if (StringUtils.isEmpty(item.subTitle).not()) {
                val subTitleHtml = item.subTitle?.replace("#", "<font color='${item.subTitleColor}'>")
                    ?.replace("&", "</font>")
                helper.setText(
                    R.id.tv_equity_subtitle, Html.fromHtml(
                        subTitleHtml
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
