/*
 * Turns Retrofit callbacks for BaseResponse-wrapped replies into an onSuccess/onFail pair,
 * followed by an onFinish hook. Network errors, non-2xx statuses and envelopes whose code isn't 0
 * all lead to onFail.
 */
package com.zendelia.funlife.utils

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class MyCallBack<T : Any> : Callback<BaseResponse<T>> {

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        val error = ErrorMessageUtil.get(t)
        // A missing "code" entry becomes -1.
        onFail(error["code"]?.toInt() ?: -1, error["msg"], error["data"])
        onFinish()
    }

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        if (response.isSuccessful) {
            val result = response.body()
            // A 2xx reply still fails when its body is null or its code is nonzero. The message
            // prefers message, then msg, then an empty string.
            if (result != null && result.code == 0) {
                onSuccess(result.data)
            } else {
                onFail(response.code(),
                        result?.message ?: result?.msg ?: "",
                        response.errorBody()?.string())
            }
        } else {
            // Non-2xx statuses get a localized message picked by getFailedMsg.
            onFail(response.code(), getFailedMsg(response.code()), response.errorBody()?.string())
        }
        onFinish()
    }

    protected open fun onFinish() {}

    /**
     * Unlisted statuses, such as 502, share the bad_network text used for 500.
     */
    fun getFailedMsg(code: Int): String = when (code) {
        400 -> ErrorMessageUtil.getMessage(R.string.bad_request)
        401 -> ErrorMessageUtil.getMessage(R.string.unauthorized)
        404 -> ErrorMessageUtil.getMessage(R.string.resource_not_found)
        500 -> ErrorMessageUtil.getMessage(R.string.bad_network)
        503 -> ErrorMessageUtil.getMessage(R.string.http_unavailable)
        else -> ErrorMessageUtil.getMessage(R.string.bad_network)
    }

    abstract fun onFail(code: Int, message: String?, errorData: String?)

    abstract fun onSuccess(response: T?)

}
