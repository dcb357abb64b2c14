/*
 * Holds the withdrawable amount, quota, countdown, popup settings, rule text and notice-bar items;
 * every field has a default, so it builds without arguments.
 */
package com.zendelia.funlife.bean

data class SpeedWithdrawBean(
	val amount: String?="", // 可提现金额
	val countDown: Long=0, // 在线时长
	val enable: Int=0,// 在线时长弹窗提示
	val payType: MutableList<Int> = mutableListOf(),// 在线时长限制下对应的收益类型
	val popupType: Int=0, // 领取提示浮窗类型
	val quota: String?="", // 累计提现额度
	val explain: String?="",// 规则说明
	var noticeBar: MutableList<NoticeBarBean> = mutableListOf(),// 跑马灯
	val appCodeSeat: AdvertCodeBean?= AdvertCodeBean()
)
