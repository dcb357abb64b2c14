package com.zendelia.funlife.utils.advert.tableplaque

object AdConstant {
    //广告位
    const val TABLE_HOME = 301//首页插屏
    const val TABLE_CASH = 302//提现页插屏
    const val TABLE_MALL = 303//商城页插屏
    const val TABLE_PRIVILEGE = 304//会员特权页插屏
    const val TABLE_VIP = 305//会员充值页插屏
    const val TABLE_MINE = 306//我的页插屏
    const val TABLE_WITHDRAW = 307//金币兑换页插屏
    const val TABLE_LOGIN_BACK = 312//退出登陆页插屏
    const val TABLE_PHONE_BILL = 313//话费充值插屏
    /**
     * Set true by showSuccess when an interstitial is displayed and reset to false by adClose.
     */
    var isShow: Boolean = false
    var hasShow: Boolean = false
}
