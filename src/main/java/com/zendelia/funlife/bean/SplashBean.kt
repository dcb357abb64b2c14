/*
 * Holds splash and startup settings; each field is nullable yet has a default, so absent values
 * become empty, zero or false.
 */
package com.zendelia.funlife.bean

data class SplashBean(
    val android: String? = "",//apk下载地址
    val flashMobileLogin: Int? = 0,//一键登录方式，1=极光，2=闪验
    val redFlag: Int? = 0,//是否开启新人礼金指示:0=关闭,1=开启(首页导航显示)
    val countDownSecond: Int? = 0,//启动页：轮播图秒数
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean(),//云控获取信息
    val insertionScreenAdReducesPower: Int? = 0,//插屏广告-减少达人值奖励
    val insertionScreenAdTriggerInterval: Int? = 0,//插屏广告-触发插屏间隔，每隔多少次触发一次
    val insertionScreenAdTriggerAfter: Int? = 0,//插屏广告-任务完成后触发
    val channelCode:String? = "",
    private val frontDomainUrl: String? = "",//域名
    val bflag:Boolean? = false,//是否显示抽奖圈底部tip
    val bottomActivityType: Int? = 0//首页底部浮动图标：null没有图片，0毕业季，1新人限时礼包，2专属金满减特权
) {
    /**
     * Reads the private frontDomainUrl and turns null into an empty string, so callers never
     * receive null.
     */
    val webAddress: String get() = frontDomainUrl ?: ""
}
