/*
 * Declares the home screen's Retrofit endpoints, each a suspend call that returns the BaseResponse
 * envelope, which preProcessData can unwrap. Paths are relative to the base URL set in
 * NetworkService, so every call passes through RequestInterceptor and gets its signing headers.
 * Several paths carry fixed query parameters inside the path string, and Retrofit appends any
 * @Query arguments after them. For example, getBackIntercept sends both the fixed topOnAppId and
 * backType.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.BiZhongListBean
import com.zendelia.funlife.bean.home.BizhongTabBean
import com.zendelia.funlife.bean.home.CrowActiveRowList
import com.zendelia.funlife.bean.home.HomeCrowActivePageBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSearchHintBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.MeituanListBean
import com.zendelia.funlife.bean.home.ZeroInBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * When callers omit pageType, 0 is sent. A List passed to getRecommend produces one codes=
 * parameter per element. doubleSign is the only call here whose whole envelope is nullable.
 * getMeituanList takes the androidx ArrayMap, while the other map bodies use
 * android.util.ArrayMap; both are serialized as JSON objects.
 */
interface HomePageService {


    /**
     * 分类查询顶部数据
     */
    @GET("sale/v2/portal/top")
    suspend fun homeTopData(): BaseResponse<HomeTopDataBean>

    /**
     * 加金豆，看视频任务
     */
    @GET("sale/v3/activitytask/doublesign")
    suspend fun doubleSign(): BaseResponse<String?>?

    /**
     * 按codes查询推荐数据
     */
    @GET("sale/v2/portal/bannerlist")
    suspend fun getRecommend(@Query("codes") codes: List<String>): BaseResponse<HomeRecommendBean>

    //获取搜索提示分类数据
    @GET("sale/1688/category")
    suspend fun getSearchHint(): BaseResponse<List<HomeSearchHintBean>>

    //查询新的分类Tabs
    @GET("sale/goods/dispose")
    suspend fun homeGoodsTabs(@Query("pageType") pageType: Int = 0): BaseResponse<ArrayList<HomeGoodsTabsBean>>

    //查询顶部权益商品
    @GET("sale/homepage/rightsgood/list")
    suspend fun homeTopAdv(@Query("pageType") pageType: Int = 0): BaseResponse<ArrayList<HomeTopAdvBean>>


    /*获取弹窗*/
    @POST("sale/popup/new/check")
    suspend fun getDialog(@Body body: ArrayMap<String, String>): BaseResponse<AppDialogBean>

    /**
     * Posts a string map as the JSON body and is typed to return the DataBean nested inside
     * OperateDataBean, not the outer bean.
     */
    @POST("sale/v4/popup/records/check_popup")
    suspend fun postOperateDialogShow(@Body map: ArrayMap<String, String>): BaseResponse<OperateDataBean.DataBean>
    /*获取弹窗end*/

    /**
     * 必中商品列表
     */
    @GET("saleluckyapp/one/yuan/goods/mustWinGoods/pageList")
    suspend fun getBiZhongList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: String
    ): BaseResponse<BiZhongListBean>

    /**
     * Takes no parameters, unlike getBiZhongList above, which needs a page number, a page size and
     * a category id on every call.
     */
    @GET("saleluckyapp/one/yuan/goods/category/getHomePageBizhongCategory")
    suspend fun homeBzTable(): BaseResponse<BizhongTabBean>


    //获取左侧列表数据
    @GET("sale/crowActivePage/getProductCategoryList")
    suspend fun getProductCategoryList(@Query("from") from: String): BaseResponse<ArrayList<HomeCrowActivePageBean>>

    //获取右侧列表数据
    @GET("sale/crowActivePage/getProductByCategoryId")
    suspend fun getProductByCategoryId(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: String
    ): BaseResponse<CrowActiveRowList>

    /**
     * 美团列表
     */
    @POST("sale/meituan/native/shopList")
    suspend fun getMeituanList(@Body map: androidx.collection.ArrayMap<String, Any>): BaseResponse<MeituanListBean>

    /**
     * 秒杀专场数据
     */
    @GET("sale/v2/portal/bannerSeckill?code=seckill")
    suspend fun spike(): BaseResponse<ArrayList<HomeSpikeBean>?>

    /**
     * 签到
     */
    @GET("sale/v3/activitytask/signandaccount?toSign=Y")
    suspend fun sign(): BaseResponse<GoldBeanAccountBean>

    /**
     * Each entry in the map becomes one query parameter named by its key. The result carries
     * UpdateInfoBean.
     */
    @GET("sale/version")
    suspend fun getVersion(@QueryMap map: ArrayMap<String, String?>): BaseResponse<UpdateInfoBean>

    /**
     * The payload is a nullable String, so callers must handle an absent data field.
     */
    @GET("sale/user/checkvip")
    suspend fun checkVip(): BaseResponse<String?>

    /**
     * 获取拦截返回弹窗内容
     */
    @GET("sale/popup/new/back/check?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun getBackIntercept(@Query("backType") backType: Int): BaseResponse<BackBean?>

    /**
     * 获取拦截弹窗信息
     */
    @GET("sale/popup/new/special?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun interceptInfo(): BaseResponse<InterceptBean?>

    /**
     * 获取商品位置一分区信息
     */
    @GET("sale/activity/zero/goods/top")
    suspend fun getGoodsZeroIn(@Query("location") location: Int): BaseResponse<ZeroInBean>

}
