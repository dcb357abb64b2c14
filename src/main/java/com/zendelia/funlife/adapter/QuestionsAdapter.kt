/*
 * Lists FAQ entries numbered from one, each with a title and content that is hidden while the
 * entry is folded. Taps on layout_quest go to the adapter's item-child click listener.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.QuestionsDataBean

class QuestionsAdapter(data: MutableList<QuestionsDataBean>) :
    BaseQuickAdapter<QuestionsDataBean, BaseViewHolder>(R.layout.layout_questions_item, data) {

    override fun convert(helper: BaseViewHolder, item: QuestionsDataBean?) {
        // Position 0 is labelled "Q1:". isFold true hides the content and shows the down icon;
        // false shows the content and the up icon; a null item hides the content.
        helper.setText(R.id.tv_faq_number, "Q${helper.adapterPosition + 1}:")
            .setText(R.id.tv_faq_title, item?.title)
            .setText(R.id.tv_faq_content, item?.content)
            .setGone(R.id.tv_faq_content, item != null && !item.isFold)
            .setImageResource(R.id.iv_faq, if (item?.isFold == true) R.mipmap.icon_questions_down else R.mipmap.icon_questions_up)
        helper.addOnClickListener(R.id.layout_quest)
    }

}
