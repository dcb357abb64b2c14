/*
 * Models one goods record as a mutable, Serializable entry for a BaseRecyclerViewAdapterHelper
 * multi-type list. The row layout comes from itemType, which mirrors activityFlag on every read,
 * so code selects a row type only by setting activityFlag to a value such as NORMAL, FREE or
 * SPIKE. Price, shop, coupon, detail image, comment and activity data sit in nullable nested
 * beans. Each of these is also Serializable, so the whole object graph can be written out
 * together.
 */
package com.zendelia.funlife.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class GoodsDataBean : MultiItemEntity , Serializable {
    var itemId: String = "0" //商品id

    /**
     * itemType reads this value to choose the list layout.
     */
    var activityFlag = 0

    /**商品源
     */
    var goodsFrom: Int = 0

    var goodSign: String? = null
    var goodsSource: Int = 0
    var returnAmount: String? = null
    var originalPrice: String? = null
    var volume : Int = 0
    var coverPic : String? = null
    var taobaoSpecialid: String? = null
    var searchBehavior: Int = 0//商品搜索行为
    var shopType: Int = 0 //商品类型
    var goodsSourceLogo: String? = null //商品商店logo
    var activity: ActivityBean? = null //活动信息
    var normalPrice: PriceBean? = null //普通商品价格
    var vipPrice: PriceBean? = null //会员价格
    var details: ArrayList<DetailsBean>? = null //详情图片
    var clickUrl: String? = null //点击的连接
    var status: Int = 0
    var kind: Int = 0
    var couponInfo : CouponInfoBean? = null

    // 列表类型跟随 activityFlag
    override var itemType: Int = 0
    get() {
        // Each read copies activityFlag into the backing field, so a later activityFlag change
        // shows up at once; with activityFlag = 2 the adapter gets 2, the SPIKE type.
        field = activityFlag
        return field
    }
    /**
     * Only this class can assign itemType, and the getter discards any assigned value anyway.
     */
    private set
    var goodsSourceMsg: String? = null
    var goodsTitle: String? = null

    var commentInfo : CommentInfoBean? = null
    var shopInfo : ShopInfoBean? = null
    var h5TaobaoBaseUrl: String? = null
    var h5TaobaoDescUrl: String? = null
    var h5TaobaoCommentUrl: String? = null
    var isDeleteSelect= false
    var pddMobileShortUrl: String? = null
    var banners: List<String>? = null



    class PriceBean :Serializable{
        var payPrice: String? = null //支付金额
        var finalPrice: String? = null //券后金额
        var rebatePrice: String? = null//分享的赚
        var reducePrice: String? = null//立减金额
        /**
         * Unlike the other price fields, this one is a number, and it defaults to 0.0 when no
         * value is set.
         */
        var sharePrice: Double= 0.0//分享价格
    }

    class ShopInfoBean :Serializable{
        var pddMobileShortUrl: String? = null
        var shopLogo: String? = null
        var shopTitle: String? = null
        var clickUrl: String? = null
        var logisticsGrade: String? = null
        var merchantGrade: String? = null
        var goodsGrade: String? = null
    }
    class CouponInfoBean :Serializable{
        /**
         * Typed Any, so whatever object is stored here must itself be Serializable, or serializing
         * the goods record throws NotSerializableException.
         */
        var info: Any? = null
        var couponUrl: String? = null
        var amount : Int = 0
        var couponExpireMsg: String? = null
        var endTime: String? = null
        var remainCount: Int = 0
        var startTime: String? = null
        var totalCount: Int = 0

    }

    class DetailsBean :Serializable{
        var picUrl: String? = null
        var width: Int = 0
        var height: Int = 0
    }

    class CommentInfoBean :Serializable{
        var totalCount: Int = 0
        var comment: CommentBean? = null

        class CommentBean :Serializable{
            var headPic: String? = null
            var dateTime: String? = null
            var content: String? = null
            var userName: String? = null
        }
    }

    class ActivityBean : Serializable{
        var endTime: Long = 0
        var endTimeNew : Long= 0
        var id : Int= 0
        var isVipExclusive: Int = 0
        var remainCount: Int = 0
        var startTime: Long = 0
        var startTimeMsg: String? = null
        var successRate: Int = 0
        var totalCount: Int = 0
        var obtainCount: Int = 0
        var remainSec: Long = 0
        var status: Int = 0


        /*status  状态 0未开始，1进行中 2结束
        endTimeNew 体验商品有效时间
        totalCount 可获取总额
        obtainCount 已获取
        remainSec 到下一个免单的时间：秒
        endTime 不用 用endTimeNew
        successRate：不用 隐藏
        isVipExclusive ：0否 将V标签隐藏*/

    }


    companion object {
        /**
         * Row-type codes for itemType; since activityFlag starts at 0, a record whose flag is
         * never set is NORMAL.
         */
        const val NORMAL = 0 //普通商品
        const val FREE = 1 //活动商品
        const val SPIKE = 2 //秒杀商品
    }

}
