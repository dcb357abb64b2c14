/*
 * Pairs a page id with a nullable GoodsDataBean list. The list defaults to empty and the page id
 * defaults to an empty string.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean

data class HomeGoodsListBean(
        val pageId: String? = "",
        val couponGoodsListVo: ArrayList<GoodsDataBean>? = arrayListOf()
)
