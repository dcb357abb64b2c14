/*
 * Each public function names a record kind and lists its fields. post packs the fields into a map,
 * and send builds a RecordService from RequestAgent's current Retrofit and enqueues the call.
 * Callbacks come back through RequestAgent's main-thread executor, and callers get nothing back,
 * so they cannot tell whether a record arrived.
 */
package com.zendelia.funlife.net

import android.app.Activity
import com.zendelia.funlife.bean.AdvertCodeBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Fire-and-forget event reports: each posts its fields to "sale/record/<kind>" and ignores the
 * answer and any failure.
 */
object ClickRecordUtil {

    /**
     * Calls return a raw ResponseBody, so the answer never goes through Gson and an unexpected
     * shape cannot make a record fail.
     */
    private interface RecordService {
        /**
         * kind fills a single path segment, and Retrofit percent-encodes it, so a kind that
         * contains "/" still stays one segment.
         */
        @POST("sale/record/{kind}")
        fun record(@Path("kind") kind: String, @Body body: HashMap<String, Any?>): Call<ResponseBody>

        @GET
        fun get(@Url url: String, @QueryMap params: Map<String, String>): Call<ResponseBody>

        @POST
        fun post(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>
    }

    /**
     * hashMapOf keeps the last value of a repeated key. Gson's default drops null map values from
     * the JSON, so advertEventRecord with a null codeSeat sends only {"event": ...}.
     */
    private fun post(kind: String, vararg fields: Pair<String, Any?>) =
        send { it.record(kind, hashMapOf(*fields)) }

    /**
     * A new service proxy is made for every record, so a server change that RequestAgent picks up
     * applies from the next record on.
     */
    private fun send(call: (RecordService) -> Call<ResponseBody>) {
        // Anything thrown while building Retrofit, creating the service or enqueueing, such as a
        // malformed url argument, is swallowed here instead of reaching the caller.
        try {
            call(RequestAgent.getRetrofit().create(RecordService::class.java))
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // Closing the body frees the connection even though its content is never
                        // read.
                        response.body()?.close()
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
        } catch (ignored: Exception) {
        }
    }

    /** event: request, response, show, click or error */
    fun advertEventRecord(codeSeat: AdvertCodeBean?, event: String) = post(
        "advert", "event" to event, "adId" to codeSeat?.adId, "codeSeatId" to codeSeat?.codeSeatId,
        "codeSeatNum" to codeSeat?.codeSeatNum, "provider" to codeSeat?.provider,
        "subCodeSeatNum" to codeSeat?.subCodeSeatNum, "subProvider" to codeSeat?.subProvider,
        "cpm" to codeSeat?.cpm, "scene" to codeSeat?.scene
    )

    fun searchSuccessRecord(searchType: Int, behavior: String, itemId: String, goodsSource: Int) = post(
        "search", "searchType" to searchType, "behavior" to behavior, "itemId" to itemId,
        "goodsSource" to goodsSource
    )

    fun virtualGoodsClickRecord(linkUrl: String) = post("virtualGoods", "linkUrl" to linkUrl)

    fun recordDsp(behavior: String, supplierId: Long) = post("dsp", "behavior" to behavior, "supplierId" to supplierId)

    fun manageLoginRecord(behavior: String, phone: String?, type: String = "") =
        post("login", "behavior" to behavior, "phone" to phone, "type" to type)

    fun loginBtnClick(behavior: String) = post("loginBtn", "behavior" to behavior)

    fun loginPoint(behavior: String) = post("loginPoint", "behavior" to behavior)

    fun redBury(behavior: String) = post("redBury", "behavior" to behavior)

    fun postSquareEvent(behavior: String) = post("square", "behavior" to behavior)

    fun dialogPoint(behavior: String, popupId: String) = post("dialog", "behavior" to behavior, "popupId" to popupId)

    fun mallEventRecord(behavior: String) = post("mall", "behavior" to behavior)

    fun bottomGuideRecord(activity: Activity?, behavior: String) = post("bottomGuide", "behavior" to behavior)

    fun freeGoodsRecord(activity: Activity?, behavior: String, type: Int) =
        post("freeGoods", "behavior" to behavior, "type" to type)

    fun freeGoodsClickRecord(type: Int, location: Int) = post("freeGoodsClick", "type" to type, "location" to location)

    fun recordGuideLogin(behavior: String) = post("guideLogin", "behavior" to behavior)

    fun recordGuideIntercept(behavior: String) = post("guideIntercept", "behavior" to behavior)

    fun recordSpeedWithdraw(behavior: String) = post("speedWithdraw", "behavior" to behavior)

    fun adVisit(type: Int) = post("adVisit", "type" to type)

    fun leave(behavior: String) = post("leave", "behavior" to behavior)

    /** A task's web page was stayed on for its whole visit time. */
    fun visitRecord(recordId: Int, taskTarget: String) =
        post("visit", "recordId" to recordId, "taskTarget" to taskTarget)

    /**
     * A web page's own bury point: url (relative to the server or absolute) called with method
     * "get" (params as query) or otherwise POST (params as the JSON body).
     */
    fun webBuryPoint(url: String, method: String, params: Map<String, String>) = send {
        // Letter case is ignored, so "GET" or "Get" sends params as query pairs, and any other
        // value, such as "put", POSTs them as a JSON object.
        if (method.equals("get", true)) it.get(url, params) else it.post(url, params)
    }
}
