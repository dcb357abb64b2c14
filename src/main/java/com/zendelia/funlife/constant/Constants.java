/*
 * Gathers the app's int codes and string event names as static final fields with no behaviour of
 * their own. The ints cover event and request codes plus a page size. Because all are compile-time
 * constants, their values are inlined into each class that uses them, so a changed value reaches
 * only code that is recompiled.
 */
package com.zendelia.funlife.constant;

/**
 * Intent请求值
 */
public class Constants {
    /**
     * Codes are bare ints, so two names with one value could not be told apart when compared. This
     * run climbs by one from 10002, while JUMPTO_VIP_FRAGMENT sits apart at 10095.
     */
    public static final int REFRESH_HOME_FRAGMENT = 10002;
    public static final int JUMPTO_MALL_FRAGMENT = 10003;
    public static final int JUMPTO_HOME_FRAGMENT = 10004;
    public static final int JUMPTO_EARN_CASH_FRAGMENT = 10005;
    public static final int JUMPTO_ENQUITY_FRAGMENT = 10006;
    public static final int JUMPTO_PERSONAL_FRAGMENT = 10007;
    public static final int JUMPTO_VIP_FRAGMENT = 10095;
    public static final int REFRESH_USER_INFO = 10015;
    public static final int SHOW_SEARCH_RESULT = 10017;
    public static final int UPGRADE_VIP_SUCCEED = 10018;
    public static final int LOGIN_CANCEL = 10020;
    public static final int LOGIN_SUCCEED = 10021;
    public static final int LOGIN_BACK = 10022;
    public static final int REFRESH_WEBVIEW = 10023;
    public static final int SHOW_SEARCH_DIALOG = 10024;
    public static final int HAVE_BUY_FREE_GOODS = 10025;
    public static final int ZeroClose = 10026;
    public static final int HIDE_RED_FLAG = 10027;
    /**
     * SHARE_COMPLETE is 100010 and DOWNGRADING_VIP is 30000, both outside the 100xx range of their
     * neighbours.
     */
    public static final int SHARE_COMPLETE = 100010;
    public static final int DOWNGRADING_VIP = 30000;
    public static final int SUBSCRIBE_SUCCESS = 10030;   //领取专属权益，添加商品订阅成功
    public static final int SUBSCRIBE_ACTIVITY_SUCCESS = 10031; //订阅活动提醒成功
    public static final int VIDEO_ADVERT_FINISHED = 10032;  //福利任务，视频看完获取返利
    public static final int DELETE_ACCOUNT = 10033; //注销账号
    public static final int VIDEO_ADVERT_FAILED = 10034;  //福利任务，视频未完成
    public static final int UPD_DOUBLE_SIGN_LINK = 10035;  //更新url
    public static final int UPDATE_WX = 10036;  //小程序功能升级
    public static final int withDrawDialog_dismiss = 10037;
    public static final int startEquityTask = 10038;
    public static final int close = 10039;
    public static final int SUBSCRIBE_DETAIL_SUCCESS = 10040;   //商品详情领专属权益
    public static final int miniprogramBack = 10050;   //返回了第三方小程序
    /**
     * REQUEST_WITHDRAW_SUCCEED below (116) continues this 111 to 115 run rather than sitting next
     * to REQUEST_WITHDRAW (555).
     */
    public static final int REQUEST_WECHAT = 111;
    public static final int REQUEST_WEXIN = 112;

    public static final int REQUEST_PERMISSION = 113;
    public static final int REQUEST_LOCATION = 114;
    public static final int REQUEST_CONTACTS = 115;
    public static final int REQUEST_CALENDER_PERMISSION = 777;
    public static final int REQUEST_CONTACTS_PERMISSION = 999;
    public static final int REQUEST_NETWORK = 333;
    public static final int REQUEST_PUSH = 666;
    public static final int REQUEST_ZERO_WEB = 233;
    public static final int REQUEST_WITHDRAW = 555;

    public static final int REQUEST_WITHDRAW_SUCCEED = 116;

    public static final int IS_NET_AVAILABLE = 10011;
    public static final int SEARCH = 20017;
    /**
     * PAGE_SIZE and PAGE_SIZE_TEN are separate constants that share the value 10; changing one
     * leaves the other at 10.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_TEN = 10;

    /**
     * web端上报事件
     */
    public static final String BEHAVIOR_LOGIN_VISIT = "loginVisit";
    /**
     * These values are matched as exact, case-sensitive strings, so renaming a constant is
     * harmless but editing its text changes the event name.
     */
    public static final String BEHAVIOR_PHONE_INPUT_CLICK = "phoneInputClick";
    public static final String BEHAVIOR_PHONE_INPUT = "phoneInput";
    public static final String BEHAVIOR_GAIN_CAPTCHA = "gainCaptcha";
    public static final String BEHAVIOR_CAPTCHA_PAGE = "captchaPage";
    public static final String BEHAVIOR_CAPTCHA_INPUT = "captchaInput";
    public static final String BEHAVIOR_AGAIN_CAPTCHA = "againCaptcha";

    /**
     * app内搜索
     */
    public static final String SEARCH_INPUT = "searchInput";
}
