package com.zendelia.funlife.net

import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.urlswitch.SP
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Server address, H5 pages and the Call-based interfaces used through RequestAgent.
 * The address is the urlswitch "server" setting, read on each use, so a run can point the app
 * at its own backend; the H5 pages are served under the same address.
 */
object UrlPath {

    private const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    val BASEURL: String
        get() {
            val server = SP.getPublic(Utils.getApp())?.getString(SP.server)
            if (server.isNullOrEmpty()) return DEFAULT_SERVER
            return if (server.endsWith("/")) server else "$server/"
        }

    /** H5 app root; callers append "#/<route>". */
    val BASEURL_H5: String get() = BASEURL + "h5/"

    /** 用户协议 */
    val URL_AGREEMENT_YHXY: String get() = BASEURL + "h5/agreement/user.html"

    /** 隐私政策 */
    val URL_AGREEMENT_YSZC: String get() = BASEURL + "h5/agreement/privacy.html"

    /** 免责声明 */
    val URL_AGREEMENT_MZSM: String get() = BASEURL + "h5/agreement/disclaimer.html"

    /** 会员协议 */
    val URL_AGREEMENT_HYXY: String get() = BASEURL + "h5/agreement/member.html"

    /** 省钱攻略; callers append course, taoBao, jd or pdd. */
    val URL_STRATEGY: String get() = BASEURL + "h5/strategy/"

    /** 新人0元购 */
    val URL_FREE_GOODS: String get() = BASEURL + "h5/freeGoods.html"

    /** 特权订单 */
    val URL_ORDERS: String get() = BASEURL + "h5/orders.html"

    /** Activation page for help users after login. */
    val URL_FIRST_ACTIVE: String get() = BASEURL + "h5/firstActive.html"

    /** 一元秒杀 */
    val ONE_SPIKE_URL: String get() = BASEURL + "h5/oneSpike/index.html"

    /** 一元秒杀商品详情; callers append the item id. */
    val ONE_SPIKE_DETAIL: String get() = BASEURL + "h5/oneSpike/detail.html?itemId="

    /** 一元购支付页 */
    val ONE_PAY_URL: String get() = BASEURL + "h5/onePay.html"

    /** 会员中心 (membership purchase page) */
    val URL_VIP: String get() = BASEURL + "h5/vip.html"

    /** 在线客服 */
    val URL_KEFU: String get() = BASEURL + "h5/kefu.html"

    interface Login {
        /** 发送验证码 */
        @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
        fun postGetCode(@Path("mobileNo") mobileNo: String): Call<BaseResponse<String>>
    }

    interface Goods {
        /** 剪贴板搜索商品; body: content */
        @POST("sale/goods/search/clipboard")
        fun searchGoodsDialog2(@Body map: ArrayMap<String, String>): Call<BaseResponse<GoodsDataBean?>>
    }

    interface HomePage {
        /** Resolves a link code to a web address (data). */
        @GET("sale/link/address")
        fun getLinkAddress(@Query("linkUrl") linkUrl: String): Call<NoUseDataBean>

        /** Taobao address for a link (data), or "no" when authorisation is needed first. */
        @GET("sale/link/taobao")
        fun getTaobaoLinkAddress(@Query("linkUrl") linkUrl: String): Call<NoUseDataBean>
    }

    interface HomePageNew {
        /** 获取弹窗 */
        @POST("sale/popup/new/check")
        fun getDialog(@Body body: ArrayMap<String, String?>): Call<BaseResponse<AppDialogBean>>

        /** 淘宝授权token上传 */
        @POST("sale/user/taobao/token")
        fun upTbToken(@Query("accessToken") token: String): Call<BaseResponse<String>>
    }

    interface MallNew {
        /** 商城跳转链接; body: mallId, content, linkType */
        @POST("sale/mall/jump/link")
        fun getMallJumpLink(@Body map: ArrayMap<String, Any>): Call<BaseResponse<MallUrlDataBean?>>
    }

    interface EarnCash {
        /** 激励视频广告位 */
        @GET("sale/advert/code/sign")
        fun getSignCode(@Query("isCheck") isCheck: String): Call<BaseResponse<AdvertCodeBean>>

        /** 分享配置 */
        @GET("sale/share/config")
        fun getShareConfig(): Call<ShareDataBean?>
    }

    interface Mine {
        /** 话费券列表; map: pageNumber, pageSize, couponStatus */
        @GET("sale/phonebill/coupon/list")
        fun getPhoneBill(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<PhoneBillBean>>>

        /** 用户信息 */
        @GET("sale/user")
        fun getUserInfo(): Call<BaseResponse<UserDataBean>>

        /** 按位置查询入口（mine_order, mine_navigate_me, mine_privilege, mine_welfare） */
        @GET("sale/v3/portal/location")
        fun getBannerByLocation(@Query("location") location: String): Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /** 为你推荐商品，分页 */
        @GET("sale/goods/recommend")
        fun getGoodsExtension(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<List<GoodsDataBean>>>
    }

    interface Ad {
        /** 广告位; type 2 = banner */
        @GET("sale/advert/code")
        fun getAdCode(@Query("type") type: Int): Call<BaseResponse<AdvertCodeBean>>
    }

    interface Square {
        /** 晒单广场，分页 */
        @GET("saleluckyapp/one/yuan/square/pageList")
        fun getSquareList(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<ArrayList<SquareHot>>>

        /** 0.1元抢的支付地址; map: goodsId, payType, issueNumber */
        @POST("saleluckyapp/one/yuan/pay/url")
        fun getPayUrl(@Body map: ArrayMap<String, Any>): Call<BaseResponse<PayUrlBean>>

        /** 该商品订单的支付状态 */
        @GET("saleluckyapp/one/yuan/pay/status")
        fun checkPayStatus(@Query("goodsId") goodsId: Long): Call<BaseResponse<PayUrlBean>>
    }
}
