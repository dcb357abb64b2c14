/*
 * Groups integer advert codes as compile-time constants; the values have gaps and are not declared
 * in ascending order.
 */
package com.zendelia.funlife.utils.advert

object AdvertCode {
    const val ADVERT_SIGN_REWARD = 101
    const val ADVERT_DAILY_TASK_REWARD = 102
    const val ADVERT_TASK_PACKET_REWARD = 103
    const val ADVERT_WITHDRAWAL_REWARD = 106
    const val ADVERT_GUIDE_LOGIN = 107
    const val ADVERT_GUIDE_FAST = 110
    const val ADVERT_SIGN_REWARD_DOUBLE = 113
    const val ADVERT_SPIKE_UP = 112

}
