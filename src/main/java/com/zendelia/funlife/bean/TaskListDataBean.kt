/*
 * Groups TaskItemDataBean records into three lists, each null until assigned.
 */
package com.zendelia.funlife.bean

class TaskListDataBean {
    var newUserTask : ArrayList<TaskItemDataBean>? = null
    //channelTask # 频道任务
    //dayTask # 日常任务
    var channelTask : ArrayList<TaskItemDataBean>? = null

    var dayTask : ArrayList<TaskItemDataBean>? = null


}
