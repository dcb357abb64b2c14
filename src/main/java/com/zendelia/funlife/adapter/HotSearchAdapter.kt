/*
 * Styles each hot-search word: hotWord 0 gets a leading hot icon, a pink background and red text.
 * Any other value, including a null item, gets no icon, a grey rounded background and grey text.
 */
package com.zendelia.funlife.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableStart
import com.zendelia.funlife.utils.setTextColorc

class HotSearchAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_search_hot_item) {

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val tvHistory = helper.itemView.findViewById<TextView>(R.id.tv_history)
        tvHistory.text = item?.name
        if (item?.hotWord == 0) {
            tvHistory.setDrawableStart(R.mipmap.icon_hot)
            tvHistory.setBackgroundResource(R.drawable.shape_pink_bg)
            tvHistory.setTextColorc(R.color.color_FF3C14)
        } else {
            tvHistory.clearDrawable()
            tvHistory.setBackgroundResource(R.drawable.corner_f5f5f5_20dp)
            tvHistory.setTextColorc(R.color.color_8c8c8c)
        }
    }

}
