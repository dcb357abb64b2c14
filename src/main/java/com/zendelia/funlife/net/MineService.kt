/*
 * Retrofit endpoints for the user module: profile data, banners for a page code, and license
 * information, each wrapped in BaseResponse.
 */
package com.zendelia.funlife.net

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.LicenseBean
import com.zendelia.funlife.bean.UserDataBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getBannerByCode always sends the required code, plus pageType, which is 0 unless the caller
 * passes another value.
 */
interface MineService {

    /**
     * 获取用户信息
     */
    @GET("sale/user")
    suspend fun userInfo(): BaseResponse<UserDataBean>


    /**
     * 查询首页轮播图
     */
    @GET("sale/v3/portal")
    suspend fun getBannerByCode(
        @Query("code") code: String,
        @Query("pageType") pageType: Int = 0
    ): BaseResponse<List<BannerDataBean.DataBean>>

    /**
     * 获取营业执照
     */
    @GET("sale/user/applicationInfo")
    suspend fun getLicense(): BaseResponse<LicenseBean>

}
