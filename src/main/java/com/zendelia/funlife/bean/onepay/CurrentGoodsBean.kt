package com.zendelia.funlife.bean.onepay

/**
 * The goods of a 0.1-yuan grab as the pay page receives it (JSON): goods id and issue number.
 */
class CurrentGoodsBean {
    /**
     * 0 and "" mean that no goods or issue has been set.
     */
    var id: Long = 0
    var issueNumber: String = ""
}
