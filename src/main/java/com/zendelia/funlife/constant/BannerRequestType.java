/*
 * Names the string keys for banner, entry and navigation slots. As interface fields each is
 * implicitly public static final, and as compile-time constants their values are copied into the
 * classes that read them.
 */
package com.zendelia.funlife.constant;

public interface BannerRequestType {

    String HOME_TOP_BANNER = "home_top_banner";

    String HOME_CENTER_BANNER = "home_center_banner";

    /**
     * The name is spelled CENTEER but the value is home_center_bottom; matching uses the value, so
     * the spelling of the name does not matter.
     */
    String HOME_CENTEER_BOTTOM = "home_center_bottom";

    String BOTTOM_BANNER = "bottom_banner";

    String NAVIGATE_ME = "me";

    String NAVIGATE_HOME = "home";

    String TOP_BANNER = "top_banner";

    String SEARCH_BANNER = "search_banner";

    String ACTIVITY_BANNER = "activity_banner";

    String VIP_TOP_BANNER = "vip_top_banner";

    String ACTIVITY_ADVERT_BANNER = "activity_advert_banner";

    String SIGN_DOUBLE_BANNER = "double_sign_banner";

    String VIP_PERSONAL_RIGNT = "personal_rignt";

    String REBATE_BANNER = "my_rebate";

    String PERSON_BANNER = "person_banner_new";

    String SIGN_IN_AD = "sign_in_ad";

    String CASH_BUBBLE = "cash_bubble";

    String CASH_BANNER = "cash_banner";

    String SPECIAL_POWER_BANNER = "special_power_banner";

    String ZERO_BUY = "zero_buy";

    String SUSPENSION_WINDOW = "suspension_window";

    String WITHDRAW_SUCCESS_BANNER = "rapid_cash_banner";

    String SPIKE_BANNER = "seckill_banner_result";

    String PERSONAL_BANK = "personal_bank";

    String MY_SERVER = "my_server";

    String MY_RIGHTS = "my_rights";

    String MY_CHANNEL = "my_channel";

    /**
     * This is the same string as LinkJumpType.MINE_ORDER, so the two constants compare equal.
     */
    String MINE_ORDER = "mine_order";

    String PRODUCT_RECOMMEND = "product_recommend";

    String CASH_WINDOW = "cash_window";

    String WITHDRAW_FLOAT = "withdraw_window";

    String WITHDRAW_AD = "withdraw_ad";

}
