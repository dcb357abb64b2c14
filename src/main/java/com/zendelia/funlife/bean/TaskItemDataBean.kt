/*
 * Mutable record for one task, with finishTimes and totalTimes counts kept beside a separate
 * finish flag.
 */
package com.zendelia.funlife.bean

class TaskItemDataBean {
    var id = 0
    var ruleCode = 0
    var title: String? = ""
    var subTitle : String? = ""
    var logo : String? = ""
    var goldBeanAmount = 0
    var rewardAmount: String? = ""
    var rewardType = 1
    var finish = false
    var totalTimes = 0
    var finishTimes = 0
}
