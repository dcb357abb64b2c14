/*
 * Retrofit calls whose address is given at call time. get sends the map as query parameters, post
 * sends it as the Gson body, and both return the raw response body unparsed.
 */
package com.zendelia.funlife.net

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AllPathService {

    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap map: MutableMap<String, Any?>
    ): ResponseBody

    @POST
    suspend fun post(
        @Url url: String,
        @Body map: MutableMap<String, Any?>
    ): ResponseBody

}
