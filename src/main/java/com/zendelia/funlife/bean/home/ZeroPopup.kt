package com.zendelia.funlife.bean.home

/**
 * Every field is nullable with a default, so a missing JSON key and an explicit null can both
 * appear; surPlusTime and zeroStatus are var and may be changed after parsing.
 */
data class ZeroPopup(
    var surPlusTime: Long?= 0L, //节点剩余时间
    val template: Int?=0,  //1:水果升级【打开弹窗】 2:加速券【打开弹窗】 3:加速券【打开提交成功弹窗】 4:金币【打开弹窗】 5:金币【打开提交成功弹窗】 6:零点提现【关闭弹窗】 7:红包加速进度【关闭弹窗】 8:零点辅助【关闭弹窗】 9：零点加速5分钟【关闭弹窗】
    val userId: Int?=0,// 用户编号
    val zeroStartTime: Long?=0L,// 上个节点时间戳
    var zeroStatus: Int?=0// 不存在宝箱：-1     可领取：0    分享中：1   已领取：2  弹框状态
)
