/*
 * Carries a set of flags, amounts, ad codes and popup data as one immutable value.
 */
package com.zendelia.funlife.bean

import com.zendelia.funlife.bean.home.ZeroPopup

/**
 * Every field is nullable but defaulted, so a no-argument call builds it, with the nested beans as
 * fresh default instances.
 */
data class InterceptBean(
    val loginPopup: Boolean? = false,
    val physicsReturn: Int? = 0,
    val redAmount: String? = "0",
    val amountQuota: Boolean? = true,
    val withdrawQuota: Boolean? = true,
    val accountRed: Int? = 1,
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean(),
    val quota: String? = "",
    //0元购商品倒计时
    val surPlusTime: Long? = 0,
    val suspendedWindow: BannerDataBean.DataBean? = BannerDataBean.DataBean(),
    val zeroBannerVos: ZeroPopup?=ZeroPopup(),
)
