package com.zendelia.funlife.net

import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.zendelia.funlife.utils.ConfigUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Runs after RequestInterceptor. When a request carrying a token is answered with
 * TOKEN_EXPIRED (as the "code" of a JSON body, or as the HTTP status), the stored token is
 * cleared so the app continues as a guest. The response itself is passed on unchanged.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only requests that sent a token clear it, so a guest request answered 401 leaves storage
        // alone.
        if (!request.header("token").isNullOrEmpty() && isTokenExpired(response)) {
            ConfigUtils.setUserToken(Utils.getApp(), "")
        }
        return response
    }

    private fun isTokenExpired(response: Response): Boolean {
        if (response.code == TOKEN_EXPIRED) return true
        if (response.body?.contentType()?.subtype != "json") return false
        return try {
            // peekBody copies at most 1L shl 20 = 1,048,576 bytes without consuming the body. A
            // longer body is cut off, fails to parse and counts as not expired.
            val json = JsonParser.parseString(response.peekBody(MAX_PEEK).string())
            json.isJsonObject && json.asJsonObject.get("code")?.asInt == TOKEN_EXPIRED
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /** The backend's answer code for a missing, unknown or expired token. */
        const val TOKEN_EXPIRED = 401
        private const val MAX_PEEK = 1L shl 20
    }
}
