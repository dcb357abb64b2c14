/*
 * Rewrites every outgoing request before it is sent. It gathers the token, device and app details
 * into a sorted map, hashes them together with a secret into a sign header, and copies the same
 * values, except the secret, into headers. POST bodies are read out and sent again as JSON. A
 * header_extend marker can redirect an OCPA request to a fixed report path, or, for auth_wx, only
 * strip the marker.
 */
package com.zendelia.funlife.net

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.ut.device.UTDevice
import com.vivo.channel.reader.ChannelReader
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.utils.AppVersionInfoUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.Md5Utils
import com.zendelia.funlife.utils.SystemUtil
import com.zendelia.secret.SecretUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLEncoder
import java.util.TreeMap

class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request() //原始请求
        val originalRequestUrl = chain.request().url//原始请求地址
        //自定义参数
        val params: MutableMap<String, String> = TreeMap()
        //token
        val token = ConfigUtils.getUserToken(Utils.getApp())
        //设备号
        val imei = SystemUtil.getImei()
        //渠道号
        val channelCode =
            AppVersionInfoUtils.getAppMetaData(Utils.getApp())
        //版本号
        val versionName = AppVersionInfoUtils.getVersionCode()
        // The token and IMEI join the signed string only when they are non-empty, but both are
        // still added as headers below.
        if (!TextUtils.isEmpty(token)) params["token"] = token
        if (!TextUtils.isEmpty(imei)) params["deviceImei"] = imei
        //时间戳
        val timeStamp = System.currentTimeMillis().toString()
        val deviceInfo = SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel()
        params["sourceCode"] = "APP"
        params["channelCode"] = "android"
        params["platform"] = channelCode
        params["version"] = "v$versionName"
        params["timestamp"] = timeStamp
        params["deviceInfo"] = deviceInfo
        params["key"] = SecretUtils.secret()
        //进行拼装
        var keySign = ""
        // The TreeMap keeps keys sorted, so the joined order is fixed regardless of insertion
        // order: channelCode, deviceImei, deviceInfo, key, platform, sourceCode, timestamp, token,
        // version. An example string starts channelCode=android&deviceImei=...
        for (key in params.keys) {
            keySign += (key + "=" + params[key] + "&")
        }
        // Drops the trailing '&'. The map always holds the seven fixed entries set above, so the
        // string is never empty here.
        keySign = keySign.substring(0, keySign.length - 1)
        // The MD5 of the joined string becomes the sign header. It is sent together with the same
        // timestamp that went into the hash.
        val sign = Md5Utils.getMd5(keySign)
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("sign", sign).addHeader("timestamp", timeStamp)
        requestBuilder.addHeader("token", token).addHeader("sourceCode", "APP")
            .addHeader("channelCode", "android").addHeader("platform", channelCode)
            .addHeader("version", "v$versionName")
        // deviceInfo and deviceBrand go through getValidUA because OkHttp rejects header values
        // containing control or non-ASCII characters. The rid header is always empty.
        requestBuilder.addHeader("deviceImei", imei).addHeader("deviceInfo", getValidUA(deviceInfo))
            .addHeader("deviceBrand", getValidUA(SystemUtil.getDeviceBrand()))
            .addHeader("UTDID", UTDevice.getUtdid(BaseApplication.getInstance())).addHeader("rid", "")
        val androidId = SystemUtil.getAndroidID()
        // 添加oaid与安卓id
        requestBuilder.addHeader("androidid", androidId)
            .addHeader("oaid", Settings.Channel.oaid)
            .addHeader("channelCodeH5", getValidUA(Settings.Channel.openInstallCode))
        // URL-encoding turns any characters in the install parameter into ASCII, so the value can
        // travel in a header.
        val ocId = URLEncoder.encode(Settings.Channel.openInstallParam, "UTF-8")
        requestBuilder.addHeader("channelParam", ocId).addHeader("siteId", "YOUR_SITE_ID")
        requestBuilder.addHeader("Xua", SystemUtil.getUA())
        // vivoAdid is added only when the channel metadata equals exactly VIVO; the match is
        // case-sensitive.
        if ("VIVO" == channelCode) {
            val vivoAdid = ChannelReader.readChannel(BaseApplication.getInstance())
            requestBuilder.addHeader("vivoAdid", vivoAdid)
        }
        // The body is fully buffered in memory and rebuilt with the application/json media type,
        // replacing the original body's content type. Requests with other methods keep their body
        // unchanged.
        if ("POST" == originalRequest.method) {
            val oldParam = requestBodyToString(originalRequest.body)
            requestBuilder.post(oldParam.toRequestBody("application/json".toMediaTypeOrNull()))
        }

        //动态修改baseUrl
        val headers = originalRequest.headers("header_extend")
        if (headers.isNotEmpty()) {
            // Only the first header_extend value is checked. Any other value leaves the marker
            // header in place and the URL unchanged.
            val headerName = headers[0]
            // OCPA requests go to the channel report address under the server setting, without
            // the token header.
            if ("OCPA" == headerName) {
                requestBuilder.removeHeader("header_extend")
                requestBuilder.removeHeader("token")
                // This address replaces the whole original URL, so the original path and query
                // string are dropped.
                val url = UrlPath.BASEURL + "channel/ocpa/tencent/userActionAdd"
                requestBuilder.url(url.toHttpUrl())
            } else if ("auth_wx" == headerName) {//微信
                // auth_wx keeps the original URL, so only the marker header is removed.
                requestBuilder.removeHeader("header_extend")
                requestBuilder.url(originalRequestUrl)
            }
        }
        val request = requestBuilder.build()
        return chain.proceed(request)

    }

    //读取旧请求体中的内容
    private fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        // A null body yields an empty string, which is then posted as an empty JSON body.
        if (requestBody != null) requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }


    //将非可见ASCII字符转义为\\uXXXX形式
    private fun getValidUA(userAgent: String?): String {
        // Null or empty input becomes an empty header value.
        if (userAgent.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (i in userAgent.indices) {
            val c = userAgent[i]
            if (c.code > 0x1f && c.code < 0x7f) {
                builder.append(c)
            } else {
                val t = String.format("\\u%04x", c.code)
                builder.append(t)
            }
        }
        return builder.toString()
    }
}
