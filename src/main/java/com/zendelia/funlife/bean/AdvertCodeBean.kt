package com.zendelia.funlife.bean

/*
 *@描述 广告请求配置
 */
data class AdvertCodeBean(

    val adChannelId: Int? = 0,
    var adId: Int? = 0,
    val advProvider: Int? = 0,
    val advertisementProviderId: Int? = 0,
    val adType: String? = "",
    val appId: Int? = 0,
    val videoType: Int? = 0,
    val channelCode: String? = "",
    val channelName: String? = "",
    val codeSeatId: Int? = 0,
    val codeSeatName: String? = "",
    var codeSeatNum: String? = "",
    val device: String? = "",
    val provider: String? = "",
    var scene: Int? = -1,
    val extra: String? = "",
    var behavior: String? = "",
    val goodsId: String? = "",
    val issueNumber: String? = "",
    val deviceId: String? = "",
    var subCodeSeatNum: String? = null,
    var subProvider: Int? = null,
    var cpm: Double? = null,
    var isPreLoadAd: Boolean? = false, //是否预加载广告
    var adLoadState: ((Boolean) -> Unit)? = null, //广告加载状态，并非展示
    var adPreShow: (() -> Unit)? = null, //广告预展示
    var adShow: ((Boolean) -> Unit)? = null,
    var invalidUserFlag: Boolean? = false, //奖励广告用户无效标记
    var prizeImageUrl: String? = "",   //奖励广告奖励图标

    )
