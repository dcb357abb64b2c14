/*
 * Record holder that feeds the IWinNotice contract from its own fields.
 */
package com.zendelia.funlife.bean

import com.zendelia.funlife.ui.widget.marqueeview.IWinNotice

data class UserSeckillRecordVo(
    val grabTime: String? = "",
    val headPortrait: String? = "",
    val userName: String? = ""
) : IWinNotice {

    override fun getUserUrl(): String? {
        return headPortrait
    }

    override fun getWinInfo(): String {
        // A null userName becomes an empty name, not "null".
        return "${userName?:""} 抢到了"
    }

}
