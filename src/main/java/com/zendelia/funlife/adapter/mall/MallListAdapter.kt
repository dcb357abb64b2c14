/*
 * Styles each mall tab from its status, selection and id. A status of 1 greys both texts and
 * clears the subtitle background, whatever the selection. Otherwise the title is dark, and the
 * subtitle is white on a rounded background when selected or grey on transparent when not.
 */
package com.zendelia.funlife.adapter.mall

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableStart
import com.zendelia.funlife.utils.setTextColorc

class MallListAdapter(data: List<MallDataBean.DataBean>) :
    BaseQuickAdapter<MallDataBean.DataBean, BaseViewHolder>(R.layout.item_mall_advert_tab, data) {

    override fun convert(helper: BaseViewHolder, item: MallDataBean.DataBean) {
        val title = helper.getView<TextView>(R.id.tv_advert_title)
        val subTitle = helper.getView<TextView>(R.id.tv_adv_subtitle)
        helper.setText(R.id.tv_advert_title, item.title)
            .setText(R.id.tv_adv_subtitle, item.description)


        // Every branch sets the colour of both texts and the subtitle background, so a recycled
        // row carries no style from its previous item.
        if (item.status == 1) {
            title.setTextColorc( R.color.color_8E8E8E)
            subTitle.setTextColorc( R.color.color_8E8E8E)
            subTitle.setBackgroundColor(Color.TRANSPARENT)

        } else {
            title.setTextColorc( R.color.color_303030)

            if (item.isSelected) {
                subTitle.setTextColorc( R.color.white)
                subTitle.setBackgroundResource(R.drawable.shape_round_ff7001)

            } else {
                subTitle.setTextColorc( R.color.color_A6A6A6)
                subTitle.setBackgroundColor(Color.TRANSPARENT)

            }
        }
        // Ids 1000 to 1003 each get their own start icon. Any other id clears the drawable, so a
        // reused view does not keep an earlier icon.
        when (item.id) {
            1000 -> {
                title.setDrawableStart( R.mipmap.ic_mall_tab_one)
            }
            1001 -> {
                title.setDrawableStart( R.mipmap.ic_mall_tab_tb)
            }
            1002 -> {
                title.setDrawableStart( R.mipmap.ic_mall_tab_jd)
            }
            1003 -> {
                title.setDrawableStart( R.mipmap.ic_mall_tab_pdd)
            }

            else -> {
                title.clearDrawable()
            }
        }
    }

}
