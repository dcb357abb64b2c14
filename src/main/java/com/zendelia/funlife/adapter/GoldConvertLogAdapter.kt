/*
 * Binds each conversion log row with a fixed title, the item's date and its daily amount.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldConvertLogBean

/** One gold to cash conversion: its date and the cash it gave. */
class GoldConvertLogAdapter :
    BaseQuickAdapter<GoldConvertLogBean, BaseViewHolder>(R.layout.item_gold_convert_log) {

    override fun convert(helper: BaseViewHolder, item: GoldConvertLogBean?) {
        // The title is the same on every row. The amount gets a plus sign and the 元 suffix, so a
        // dailyAmount of 2.5 reads +2.5元.
        helper.setText(R.id.tv_title, "金币兑换现金")
            .setText(R.id.tv_convert_time, item?.date)
            .setText(R.id.tv_gold_convert_amount, "+${item?.dailyAmount}元")
    }
}
