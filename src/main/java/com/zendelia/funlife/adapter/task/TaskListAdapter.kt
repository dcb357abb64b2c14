package com.zendelia.funlife.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.TaskItemDataBean

/** One task of a task card: title, subtitle, its reward and progress, and its state. */
class TaskListAdapter : BaseQuickAdapter<TaskItemDataBean, BaseViewHolder>(R.layout.item_task_list) {

    override fun convert(helper: BaseViewHolder, item: TaskItemDataBean?) {
        // A null item leaves the row as it was bound before.
        item ?: return
        // rewardType 1 pays gold; any other pays cash.
        val reward = if (item.rewardType == 1) "+${item.goldBeanAmount}金币" else "+${item.rewardAmount}元"
        // Progress shows only for a task done more than once: 2 of 5 gives " (2/5)".
        val progress = if (item.totalTimes > 1) " (${item.finishTimes}/${item.totalTimes})" else ""
        helper.setText(R.id.tv_task_title, item.title + progress)
            .setText(R.id.tv_task_sub_title, item.subTitle)
            .setText(R.id.tv_task_reward, reward)
            .setText(R.id.tv_task_btn, if (item.finish) "已完成" else "去完成")
    }
}
