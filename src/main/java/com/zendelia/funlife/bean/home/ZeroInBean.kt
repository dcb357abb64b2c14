/*
 * Serializable holder pairing a nullable countdown with a goods list that starts empty rather than
 * null.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean
import java.io.Serializable

class ZeroInBean : Serializable {
    //最后一轮抽奖刷新倒计时
    var countdown: Long? = 0
    //当前时间商品列表
    var goodsList: ArrayList<GoodsDataBean> = ArrayList()
}
