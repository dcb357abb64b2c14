/*
 * Draws task category titles and enlarges and darkens the one at selectPos.
 */
package com.zendelia.funlife.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.setTextColorc

class TaskTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_title) {
    /**
     * Setting this alone does not restyle rows; the adapter must be notified.
     */
    var selectPos = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_task_title, item)
        val tvTitle = helper.getView<TextView>(R.id.tv_task_title)
        tvTitle.text = item
        // Selected: 17sp in 333333. Others: 15sp in 999999.
        if (selectPos == helper.adapterPosition) {
            tvTitle.textSize = 17f
            tvTitle.setTextColorc(R.color.color_333333)
        } else {
            tvTitle.textSize = 15f
            tvTitle.setTextColorc(R.color.color_999999)
        }
    }
}
