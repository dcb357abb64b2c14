/*
 * Retrofit endpoints used at launch and for login: channel binding, launch screen settings and
 * ads, system parameters fetched singly or in a batch, SMS login, sending the SMS code, and
 * one-tap login. Each returns the BaseResponse envelope.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.ParamBean
import com.zendelia.funlife.bean.SplashBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getCode puts the phone number into the path, so Retrofit encodes it as a path segment.
 * getSysParamList takes a ready-made RequestBody; because it is a POST, RequestInterceptor
 * re-sends it as JSON.
 */
interface SplashService {

    /**
     * 获取渠道信息
     */
    @GET("sale/base/screen/bind")
    suspend fun getChannel(): BaseResponse<String>

    /**
     * 查询启动页参数和广告信息
     */
    @GET("sale/base/screen/view.do?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun splash(): BaseResponse<SplashBean>

    /**
     * 系统参数-single
     */
    @GET("sale/system/byParamCode")
    suspend fun getParam(@Query("paramCode") code: String): BaseResponse<ParamBean?>

    /**
     * 系统参数-多次获取
     */
    @POST("sale/system/byParamCode/list")
    suspend fun getSysParamList(@Body map: RequestBody): BaseResponse<Any?>

    /**
     * 登录
     */
    @POST("sale/login/loginregister/sms/v2")
    suspend fun postLogin(@Body map: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>

    /**
     * 发送验证码
     */
    @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
    suspend fun getCode(@Path("mobileNo") mobileNo: String): BaseResponse<String?>

    /**
     * 一键登录
     */
    @GET("sale/login/one/click")
    suspend fun oneKeyLogin(@QueryMap map: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>

}
