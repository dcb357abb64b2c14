package com.zendelia.funlife.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a request failure into "code" (a number), "msg" (for the user) and "data".
 */
object ErrorMessageUtil {

    @JvmStatic
    fun get(t: Throwable): Map<String, String?> {
        var code = -1
        val msg = when (t) {
            is HttpException -> {
                code = t.code()
                t.message()
            }
            is SocketTimeoutException -> "网络连接超时"
            is ConnectException, is UnknownHostException -> "网络连接失败，请检查网络"
            is JsonParseException -> "数据解析错误"
            else -> t.message
        }
        val data = (t as? HttpException)?.response()?.errorBody()?.string()
        return mapOf("code" to code.toString(), "msg" to msg, "data" to data)
    }

    @JvmStatic
    fun getMessage(@StringRes resId: Int): String = Utils.getApp().getString(resId)
}
