package com.zendelia.funlife.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit for the Call-based interfaces in UrlPath, with the same interceptors and Gson as
 * NetworkService. It is rebuilt when the server setting (UrlPath.BASEURL) changes.
 */
object RequestAgent {

    /**
     * Built once and shared by every Retrofit below, so a server change keeps the same pool and
     * interceptors. Interceptors run in the order added, so TokenInterceptor sees what
     * RequestInterceptor passes on.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(TokenInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getRetrofit(): Retrofit {
        val baseUrl = UrlPath.BASEURL
        // Reused only while the base URL text matches.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers on the main thread as on a device, where Retrofit does so by itself.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
            .also { retrofit = it }
    }
}
