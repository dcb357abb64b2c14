/*
 * BASEURL gives the backend address from the urlswitch preference, with a trailing "/" made sure
 * of, and each H5 address is built from it by plain string concatenation. The nested interfaces
 * are Retrofit declarations. Each method maps to one relative path and returns an unstarted Call,
 * so nothing is sent until a caller enqueues or executes it. Most answers are parsed by Gson into
 * the BaseResponse wrapper. The paths are relative and every address here is a getter, so a
 * changed server setting reaches both the pages and the requests.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.jdad.JDAdRequestBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.bean.mall.CategoryBean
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

    /**
     * Used when the setting is missing or empty. It already ends in "/", the same shape the getter
     * gives stored values.
     */
    private const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    /**
     * This is a getter, not a stored value, and every URL below is also a getter built on it, so
     * none of them is fixed when the object first loads. Turning any of them into an initialised
     * val would freeze it at the setting in force at that moment.
     */
    val BASEURL: String
        get() {
            // getPublic may return null and the stored string may be null or empty. All of these
            // cases reach the fallback through the isNullOrEmpty check below.
            val server = SP.getPublic(Utils.getApp())?.getString(SP.server)
            if (server.isNullOrEmpty()) return DEFAULT_SERVER
            // A setting ending in "/api" becomes ".../api/". Retrofit rejects a base URL whose
            // path lacks the final "/". Without it, relative paths would also resolve by replacing
            // "api", so "sale/user" would land at the host's "/sale/user" and not at
            // ".../api/sale/user". The H5 strings would fuse into "apih5/" as well.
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

    /**
     * None of the paths below has a leading "/", which keeps them relative to the whole BASEURL
     * path. A leading slash would resolve from the host root and drop any path in the setting.
     * mobileNo fills one path segment and is percent-encoded, so a "/" inside it cannot split the
     * path.
     */
    interface Login {
        /** 发送验证码 */
        @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
        fun postGetCode(@Path("mobileNo") mobileNo: String): Call<BaseResponse<String>>
    }

    /**
     * Gson writes the ArrayMap body as one flat JSON object, e.g. content "abc" is sent as
     * {"content":"abc"}.
     */
    interface Goods {
        /** 剪贴板搜索商品; body: content */
        @POST("sale/goods/search/clipboard")
        fun searchClipboardGoods(@Body map: ArrayMap<String, String>): Call<BaseResponse<GoodsDataBean>>
    }

    interface GoodsDetail {
        /** 商品详情 */
        @GET("sale/goods/detail")
        fun getGoodsDetail(
            @Query("itemId") itemId: String,
            @Query("goodsSource") goodsSource: Int,
            @Query("shopType") shopType: Int
        ): Call<BaseResponse<GoodsDataBean>>

        /** 相似商品 */
        @GET("sale/goods/similar")
        fun getSimilarGoods(
            @Query("itemId") itemId: String,
            @Query("goodsSource") goodsSource: Int?,
            @Query("goodSign") goodSign: String
        ): Call<BaseResponse<List<GoodsDataBean>>>

        /** 购买链接（转链）; data is the address the shop app opens */
        @GET("sale/goods/link")
        fun getGoodsLink(
            @Query("itemId") itemId: String,
            @Query("shopType") shopType: Int,
            @Query("activityFlag") activityFlag: Int
        ): Call<BaseResponse<String>>

        /** 分享文案; linkUrl is the user's share link */
        @GET("sale/goods/share/text")
        fun getShareText(
            @Query("itemId") itemId: String,
            @Query("goodsSource") goodsSource: Int,
            @Query("shopType") shopType: Int,
            @Query("activityFlag") activityFlag: Int
        ): Call<BaseResponse<GoodsShareTextBean>>

        /** 拼多多授权链接 */
        @GET("sale/goods/pdd/auth")
        fun getPddAuth(): Call<BaseResponse<PddAuthBean>>

        /** 秒杀抢购用户（待开抢 and 已抢到） */
        @GET("sale/seckill/grab/users")
        fun getGrabUserList(@Query("seckillId") seckillId: Int): Call<BaseResponse<GrabUserListDataBean>>

        /** 秒杀令牌 */
        @GET("sale/seckill/grab/token")
        fun getGrabToken(@Query("seckillId") seckillId: Int): Call<BaseResponse<String>>

        /** 秒杀; body: seckillId, grabToken */
        @POST("sale/seckill/grab/kill")
        fun grabKill(@Body map: ArrayMap<String, Any>): Call<BaseResponse<SeckillBean>>

        /** 订单红包 */
        @GET("sale/redpocket/order")
        fun getRedPocket(@Query("orderNo") orderNo: String): Call<BaseResponse<RebatePackDataBean>>

        /** 用户待开红包: the entry that opens it, its title the amount */
        @GET("sale/redpocket/user")
        fun checkRedPocket(): Call<BaseResponse<BannerDataBean.DataBean>>

        /** 购物任务 */
        @GET("sale/task/goods")
        fun getGoodsTask(): Call<BaseResponse<TaskConfigDataBean.DataBean>>

        /** 找回订单 */
        @GET("sale/order/find")
        fun findOrder(@Query("orderNo") orderNo: String): Call<BaseResponse<String>>

        /** 首单红包浮窗 */
        @GET("sale/firstorder/bag")
        fun getFloatBag(): Call<BaseResponse<FirstOrderBagDataBean.DataBean>>

        /** 商品的订单状态; data: 0 none, 1 ordered (then the find-order button shows) */
        @GET("sale/order/status")
        fun getOrderStatus(@Query("itemId") itemId: String): Call<BaseResponse<Int>>
    }

    /**
     * Both answers are parsed straight into NoUseDataBean, with no BaseResponse wrapper. linkUrl
     * goes into the query string, so a full web address passed as linkUrl is percent-encoded.
     */
    interface HomePage {
        /** Resolves a link code to a web address (data). */
        @GET("sale/link/address")
        fun getLinkAddress(@Query("linkUrl") linkUrl: String): Call<NoUseDataBean>

        /** Taobao address for a link (data), or "no" when authorisation is needed first. */
        @GET("sale/link/taobao")
        fun getTaobaoLinkAddress(@Query("linkUrl") linkUrl: String): Call<NoUseDataBean>
    }

    /**
     * The getDialog body allows null values, and Gson's default leaves a null entry's key out of
     * the JSON. upTbToken is a POST whose only data is the accessToken query parameter, so the
     * token sits in the URL and the body is empty. getHomeGoodsList turns its map into query
     * pairs, and Retrofit rejects a null key or value there.
     */
    interface HomePageNew {
        /** 获取弹窗 */
        @POST("sale/popup/new/check")
        fun getDialog(@Body body: ArrayMap<String, String?>): Call<BaseResponse<AppDialogBean>>

        /** 淘宝授权token上传 */
        @POST("sale/user/taobao/token")
        fun upTbToken(@Query("accessToken") token: String): Call<BaseResponse<String>>

        /** 首页商品分类的商品，分页; later pages send back the pageId of the first */
        @GET("sale/goods/dispose/goods")
        fun getHomeGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<HomeGoodsListBean>>
    }

    /**
     * The ArrayMap<String, Any> body of getMallJumpLink lets number and string values mix. Gson
     * writes each one by its runtime type, so an Int mallId becomes a JSON number. The paged calls
     * take pageNumber and pageSize as separate query values. getBrandDetail leaves bid out of the
     * URL when it is null, and getCategoryGoods's query map must hold no null values.
     */
    interface MallNew {
        /** 商城跳转链接; body: mallId, content, linkType */
        @POST("sale/mall/jump/link")
        fun getMallJumpLink(@Body map: ArrayMap<String, Any>): Call<BaseResponse<MallUrlDataBean>>

        /** 商城列表（商城页的标签） */
        @GET("sale/mall/list")
        fun getMallList(): Call<BaseResponse<ArrayList<MallDataBean.DataBean>>>

        /** 商城的banner（top_banner, home, bottom_banner, activity_advert_banner） */
        @GET("sale/mall/banners")
        fun getMallBanners(@Query("mallId") mallId: Int): Call<BaseResponse<MallBannersBean>>

        /** 商城的专题（品牌、多品、单品） */
        @GET("sale/mall/topics")
        fun getMallTopics(@Query("mallId") mallId: Int): Call<BaseResponse<HomeTopicBean>>

        /** 商城商品，分页 */
        @GET("sale/mall/goods")
        fun getMallGoods(
            @Query("mallId") mallId: Int,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<ArrayList<GoodsDataBean>>>

        /** 全部商城的商品分类 */
        @GET("sale/mall/category")
        fun getMallCategory(): Call<BaseResponse<List<MallCategoryBean>>>

        /** 一个商城的一级分类（商品列表页的标签）；souse 为商城id */
        @GET("sale/mall/category/tabs")
        fun getCategoryTabs(@Query("souse") souse: Int): Call<BaseResponse<List<CategoryDataBean.DataBean.ChildrenBean>>>

        /** 一个分类和它的子分类 */
        @GET("sale/mall/category/sub")
        fun getSubCategory(
            @Query("categoryId") categoryId: Int,
            @Query("souse") souse: Int
        ): Call<BaseResponse<CategoryDataBean.DataBean>>

        /** 分类商品，分页；sortBy 0 综合, 1 销量, 3 价格降序, 4 价格升序 */
        @GET("sale/mall/category/goods")
        fun getCategoryGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 品牌分类 */
        @GET("sale/brand/category")
        fun getBrandCategory(): Call<BaseResponse<List<CategoryBean>>>

        /** 一个分类的品牌和它们的商品，分页；saId 的品牌排在最前 */
        @GET("sale/brand/list")
        fun getBrandList(
            @Query("saId") saId: Int,
            @Query("categoryId") categoryId: Int,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<List<BrandGoodsListBean>>>

        /** 一个品牌的商品，分页 */
        @GET("sale/brand/detail")
        fun getBrandDetail(
            @Query("bid") bid: Int?,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<BrandGoodsListBean>>
    }

    /**
     * getShareConfig is parsed straight into ShareDataBean with no BaseResponse wrapper, and its
     * declared type lets the body be null. checkTask here POSTs ruleCode and taskId as JSON to the
     * same path that Task.checkTask calls with GET.
     */
    interface EarnCash {
        /** 激励视频广告位 */
        @GET("sale/advert/code/sign")
        fun getSignCode(@Query("isCheck") isCheck: String): Call<BaseResponse<AdvertCodeBean>>

        /** 分享配置 */
        @GET("sale/share/config")
        fun getShareConfig(): Call<ShareDataBean?>

        /** 金币余额、今日金币与累计金币 */
        @GET("sale/goldbean/account")
        fun getGold(): Call<BaseResponse<GoldNubBean>>

        /** 兑换比例：多少金币兑换1元 */
        @GET("sale/goldbean/proportion")
        fun getConvertProportion(): Call<BaseResponse<String>>

        /** 金币兑换现金，data 为兑换到的金额 */
        @POST("sale/goldbean/convert")
        fun convertGold(@Body map: ArrayMap<String, Any>): Call<BaseResponse<String>>

        /** 金币明细，按天分组 */
        @GET("sale/goldbean/detail")
        fun getGoldDetail(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<List<GoldDetailListBean>>>

        /** 兑换记录 */
        @GET("sale/goldbean/convert/log")
        fun getConvertLog(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<List<GoldConvertLogBean>>>

        /** 开始任务; body: ruleCode, taskId */
        @POST("sale/v3/activitytask/start")
        fun startTask(@Body map: ArrayMap<String, Any>): Call<BaseResponse<TaskConfigDataBean.DataBean>>

        /** 完成任务检查; body: ruleCode, taskId */
        @POST("sale/v3/activitytask/check")
        fun checkTask(@Body map: ArrayMap<String, Any>): Call<BaseResponse<TaskConfigDataBean.DataBean>>

        /** 拆红包; body: id; data 为金额 */
        @POST("sale/activity/red/envelope/open")
        fun openPacket(@Body map: ArrayMap<String, Any>): Call<BaseResponse<String>>
    }

    /**
     * logout has no body parameter, so Retrofit sends an empty POST body. getJdAd sends a
     * JDAdRequestBean, which Gson writes field by field, not a map. getPhoneBill puts paging and
     * couponStatus into the URL as query pairs.
     */
    interface Mine {
        /** 话费券列表; map: pageNumber, pageSize, couponStatus */
        @GET("sale/phonebill/coupon/list")
        fun getPhoneBill(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<PhoneBillBean>>>

        /** 话费券可购商品 */
        @GET("sale/phonebill/coupon/goods")
        fun getPhoneBillGoods(@Query("couponId") couponId: Int): Call<BaseResponse<List<PhoneBillGoodsBean>>>

        /** 退出登录 */
        @POST("sale/user/logout")
        fun logout(): Call<BaseResponse<String>>

        /** 注销账号; body: reason */
        @POST("sale/user/cancel")
        fun deleteAccount(@Body map: ArrayMap<String, String>): Call<BaseResponse<String>>

        /** 常见问题 */
        @GET("sale/user/question/list")
        fun getQuestionList(): Call<BaseResponse<List<QuestionsDataBean>>>

        /** 权益页分类 */
        @GET("sale/privilege/category")
        fun getGoodsCategory(): Call<BaseResponse<List<GoodsCategoryDataBean>>>

        /** 京东广告 */
        @POST("sale/advert/jd")
        fun getJdAd(@Body body: JDAdRequestBean): Call<BaseResponse<JDAdResponseBean>>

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

    /**
     * The keyword in getWords is percent-encoded into the query string, so spaces and non-ASCII
     * input reach the server intact. searchGoods takes every filter through one query map, which
     * must hold no null values. getBanner calls the same portal path as Earnings.getBannerByCode.
     */
    interface Search {
        /** 热搜词 (name; hotWord 0 = hot) */
        @GET("sale/goods/search/hot")
        fun getHotWords(): Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        /** 联想词: words that start with the input */
        @GET("sale/goods/search/words")
        fun getWords(@Query("keyword") keyword: String): Call<BaseResponse<List<String>>>

        /** 按平台搜索商品, 分页; mallId 1001/1002/1003, sortType 0 综合, 1 销量, 3 价格降, 4 价格升 */
        @GET("sale/goods/search")
        fun searchGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<MutableList<GoodsDataBean>>>

        /** 位置配置的横幅 (code search_banner) */
        @GET("sale/v3/portal")
        fun getBanner(@Query("code") code: String): Call<BaseResponse<List<BannerDataBean.DataBean>>>
    }

    /**
     * Both values travel as decimal query text, e.g. ruleCode 101 and taskId 7 give
     * "?ruleCode=101&taskId=7". The answer is a plain String, not a task bean.
     */
    interface Task {
        /** 完成检查类任务 (101 搜索, 102 开启通知); data is the reward text, empty when already done */
        @GET("sale/v3/activitytask/check")
        fun checkTask(@Query("ruleCode") ruleCode: Int, @Query("taskId") taskId: Int): Call<BaseResponse<String>>
    }

    /**
     * findOrder and openRedPocket send single-key bodies built from String maps, so an order
     * number or id goes as a JSON string even when it is made of digits, e.g. {"orderNo":"123"}.
     */
    interface Earnings {
        /** 轮播图（按code，如 my_rebate） */
        @GET("sale/v3/portal")
        fun getBannerByCode(@Query("code") code: String): Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /** 返利订单与收益汇总，按返利类型分页 */
        @GET("sale/order/rebate/list")
        fun getRebateList(
            @Query("rebateType") rebateType: Int,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
        ): Call<BaseResponse<EarningsDataBean>>

        /** 找回订单; body: orderNo */
        @POST("sale/order/find")
        fun findOrder(@Body map: ArrayMap<String, String>): Call<BaseResponse<RebatePackDataBean>>

        /** 领取找回订单的返利红包（到账金额）; body: orderId */
        @POST("sale/order/redpocket")
        fun openRedPocket(@Body map: ArrayMap<String, String>): Call<BaseResponse<String>>
    }

    /**
     * Every body here is an ArrayMap<String, String>, so amounts go as JSON strings, e.g. amount
     * "10.5" is sent as {"amount":"10.5"}, never as a number. getCashAmount POSTs an empty body.
     * The two record lists come from different paths but parse into the same record type, so
     * mixing them up shows the wrong list with no parse error.
     */
    interface Withdraw {
        /** 绑定支付宝账号; body: realName, accountNo */
        @POST("sale/user/account/bind")
        fun bindAccount(@Body map: ArrayMap<String, String>): Call<BaseResponse<String>>

        /** 提现页悬浮窗 (data null when there is none) */
        @GET("sale/withdraw/float")
        fun getFloat(): Call<BaseResponse<BannerDataBean.DataBean>>

        /** 运营弹窗; body: positionCode */
        @POST("sale/v4/popup/records/check_popup")
        fun getOperateDialog(@Body map: ArrayMap<String, String>): Call<BaseResponse<OperateDataBean.DataBean>>

        /** 返利提现金额列表 */
        @GET("sale/withdraw/amount/list")
        fun getWithdrawAmount(): Call<BaseResponse<MutableList<WithdrawAmountDataBean.DataBean>>>

        /** 返利提现规则、手续费 */
        @GET("sale/withdraw/param")
        fun getWithdrawParam(): Call<BaseResponse<WithdrawParamDataBean.DataBean>>

        /** 返利提现申请; body: amount */
        @POST("sale/withdraw/apply")
        fun withdrawApply(@Body map: ArrayMap<String, String>): Call<BaseResponse<String>>

        /** 极速提现: 额度、今日金额、倒计时、跑马灯 */
        @GET("sale/withdraw/speed")
        fun getSpeedWithdraw(@Query("physicsReturn") physicsReturn: Int): Call<BaseResponse<SpeedWithdrawBean>>

        /** 看完激励视频后获取极速提现金额 */
        @POST("sale/withdraw/speed/cash")
        fun getCashAmount(): Call<BaseResponse<CashRewardBean>>

        /** 极速提现申请; body: amount, withdrawType, physicsReturn */
        @POST("sale/withdraw/speed/apply")
        fun speedWithdraw(@Body map: ArrayMap<String, String>): Call<BaseResponse<String>>

        /** 返利提现记录，分页 */
        @GET("sale/withdraw/record")
        fun getRecordList(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Call<BaseResponse<List<WithdrawalRecordDataBean>>>

        /** 极速提现记录，分页 */
        @GET("sale/withdraw/speed/record")
        fun getSpeedRecordList(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Call<BaseResponse<List<WithdrawalRecordDataBean>>>

        /** 提现详情与进度 */
        @GET("sale/withdraw/detail")
        fun getWithdrawDetail(@Query("withdrawId") withdrawId: String): Call<BaseResponse<WithdrawDetialDataBean>>
    }

    /**
     * type is sent as decimal query text, so getAdCode(2) requests "sale/advert/code?type=2". The
     * AdvertCodeBean it returns is the type that ClickRecordUtil.advertEventRecord reads its
     * report fields from.
     */
    interface Ad {
        /** 广告位; type 2 = banner */
        @GET("sale/advert/code")
        fun getAdCode(@Query("type") type: Int): Call<BaseResponse<AdvertCodeBean>>
    }

    /**
     * These paths start with "saleluckyapp/" and not "sale/", but they still resolve under
     * BASEURL. checkPayStatus takes goodsId as a Long, so ids beyond Int range survive. The
     * Any-valued body of getPayUrl lets Gson write number fields as JSON numbers.
     */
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
