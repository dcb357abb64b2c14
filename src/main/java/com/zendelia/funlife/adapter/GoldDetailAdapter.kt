/*
 * Shows gold records grouped by date: each outer row sets its date text and gives its nested
 * RecyclerView a new GoldDetailTodayAdapter over that day's entries. Each entry shows its time of
 * day, its title and a signed amount.
 */
package com.zendelia.funlife.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldDayGet
import com.zendelia.funlife.bean.GoldDetailListBean

class GoldDetailAdapter : BaseQuickAdapter<GoldDetailListBean, BaseViewHolder>(R.layout.item_gold_get_detail) {

    override fun convert(helper: BaseViewHolder, item: GoldDetailListBean?) {
        helper.setText(com.zendelia.funlife.ghsc.R.id.tv_time, item?.date)
        val rvToday = helper.getView<RecyclerView>(R.id.rv_today_gold)
        // An adapter is always assigned, and a null list gives an empty one, so a recycled row
        // never keeps the previous day's entries.
        rvToday.adapter = GoldDetailTodayAdapter(item?.list?.toMutableList() ?: ArrayList())
    }

    inner class GoldDetailTodayAdapter(data: MutableList<GoldDayGet>) : BaseQuickAdapter<GoldDayGet, BaseViewHolder>(R.layout.item_gold_today, data) {
        override fun convert(helper: BaseViewHolder, item: GoldDayGet?) {
            // substring(11) drops "yyyy-MM-dd " from the formatted time, leaving only the time part;
            // a null createTime formats epoch zero.
            val time = TimeUtils.millis2String(item?.createTime ?: 0L).substring(11)
            helper.setText(R.id.tv_gold_time, time)
                .setText(R.id.tv_gold_name, item?.title)
                .setText(R.id.tv_gold_get_nub, "${if (item?.type == 0) "+" else "-"}${item?.goldBean}")
        }
    }
}
