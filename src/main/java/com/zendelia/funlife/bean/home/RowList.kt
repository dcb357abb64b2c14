package com.zendelia.funlife.bean.home

/**
 * Every field is nullable with a non-null default, so a missing key in the payload yields 0, an
 * empty string or 0.0 rather than null. Code reading these still has to handle an explicit null.
 */
data class RowList(
    //活动剩余状态 0未开始 1进行中 2已结束
    val activityStatus: Int? = 0,
    //活动开始时间
    val beginTime: String? = "",
    //6: "服饰鞋包"
    //7: "手机数码"
    //8: "食品保健"
    //9: "家纺用品"
    //10: "家居百货"
    //11: "美妆护肤"
    //12: "母婴玩具"
    val categoryId: Int? = 0,
    //创建时间
    val createTime: String? = "",
    //活动结束时间
    val endTime: String? = "",
    //活动满人开奖时间
    val fullBeginTime: String? = "",
    //活动满人结束时间
    val fullEndTime: String? = "",
    val id: Int? = 0,
    //商品编号
    val itemId: String? = "",
    //原价格
    val originalPrice: Double? = 0.0,
    //商品主图
    val pictUrl: String? = "",
    //商品价格
    val price: Double? = 0.0,
    //权重
    val sort: Int? = 0,
    //活动状态 1为满人状态 2为超过时间没满人状态
    val status: Int? = 0,
    //标记
    val statusTag: Int? = 0,
    //商品库存
    val stock: Int? = 0,
    //商品标题
    val title: String? = "",
    //推荐 0:不推荐 1:推荐
    val top: Int? = 0,
    //活动类型 0获得大礼包 1获得优惠券 2获得现金
    val type: Int? = 0,
    //更新时间
    val updateTime: String? = "",
    val winPhones: Any? = Any(),
    var winProgress: Double? = 0.0,
    //中奖率
    val winRate: Double? = 0.0,
    //是否为vip专享 1是0否
    val goodsUserLimit: Int? = 0
) {
    /**
     * Only a goodsUserLimit of exactly 1 counts as VIP. A null, 0 or any other value gives false.
     */
    val isVip: Boolean
        get() = goodsUserLimit == 1
}
