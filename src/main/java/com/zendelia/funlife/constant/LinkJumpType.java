/*
 * Lists string keys that select a jump target, ranging from in-app pages to webview pages and a
 * mini-program jump. As interface fields they are implicitly public static final.
 */
package com.zendelia.funlife.constant;

/**
 * MINE_ORDER here uses the same mine_order string as BannerRequestType.MINE_ORDER, so values from
 * the two interfaces can collide when compared.
 */
public interface LinkJumpType {
    /**
     * 超级福利卡
     */
    String PRIVATE_POWER = "privatePower";

    /**
     * Values mix snake_case, as here, with camelCase such as privatePower and aboutUs, so each key
     * must be copied exactly as written.
     */
    String FIND_ORDER = "find_order";

    /**
     * 专属特权订单
     */
    String SPECIAL_ORDER = "special_order";

    /**
     * 关于我们
     */
    String ABOUT_US = "aboutUs";

    /**
     * 设置
     */
    String SET = "set";

    String PROBLEM = "problem";

    /**
     * 自己的分享
     */
    String SHARE = "share";

    /**
     * 我的页
     */
    String MINE = "mine";

    /**
     * 订单
     */
    String MINE_ORDER = "mine_order";

    /**
     * 签到
     */
    String SIGN = "sign";

    /**
     * 每日双签
     */
    String DOUBLE_SIGN = "double_sign";

    /**
     * 话费券
     */
    String PHONE_COUPONS = "coupon_package";


    //////////////////////////// webview 跳转 /////////////////////////////

    /**
     * 跳转至某广场
     */
    String GOTO_SQUARE = "gotoSquare";

    /**
     * 跳转至hdk品牌 webview
     */
    String HDK_BRAND = "hdk_brand";

    /**
     * 跳转至hdk音视频详情
     */
    String HDK_TRILL_DATA = "hdk_trill_data";

    /**
     * 搜一搜 京东
     */
    String JD_PAGE = "jd_page";

    /**
     * 搜一搜 淘宝
     */
    String TB_PAGE = "tb_page";

    /**
     * 搜一搜 拼多多
     */
    String PDD_PAGE = "pdd_page";

    /**
     * 会员中心
     */
    String MEMBER_CENTER = "memberCenter";

    /**
     * 我的购物车
     */
    String SHOPPING_CART = "shopping_cart";

    /**
     * 零购提醒
     */
    String ZERO_PURCHASE = "zero_purchase";

    /**
     * 快速提现
     */
    String FAST_WITHDRAW = "fast_withdraw";

    /**
     * 微信跳转小程序
     */
    String WX_APPLETS = "wx_applets";

    /**
     * 金刚位联系客服
     */
    String CONCAT = "concat";
}
