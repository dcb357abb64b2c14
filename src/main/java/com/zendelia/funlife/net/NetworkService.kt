/*
 * Builds one shared Retrofit instance when the object is first used and creates every service
 * interface from it. All services therefore share one OkHttp client, its timeouts, both
 * interceptors and Gson parsing.
 */
package com.zendelia.funlife.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkService {

    /**
     * Interceptors run in the order they were added, so TokenInterceptor sees the request only
     * after RequestInterceptor has added its headers. The 60-second callTimeout caps the whole
     * call across the connect, read and write phases.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .callTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(RequestInterceptor())
                .addInterceptor(TokenInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .baseUrl(UrlPath.BASEURL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * 用户模块接口
     */
    val mineService: MineService = retrofit.create(MineService::class.java)

    /**
     * 首页模块接口
     */
    val homeService: HomePageService = retrofit.create(HomePageService::class.java)

    /**
     * 任务中心模块接口
     */
    val taskService: TaskPageService = retrofit.create(TaskPageService::class.java)

    /**
     * 启动页模块接口
     */
    val splashService: SplashService = retrofit.create(SplashService::class.java)

    /**
     * 任意地址接口
     */
    val allPathService: AllPathService = retrofit.create(AllPathService::class.java)

}
