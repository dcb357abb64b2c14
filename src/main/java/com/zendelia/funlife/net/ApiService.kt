/*
 * Unwraps a server envelope. preProcessData returns data when code is 0 and otherwise throws
 * ServerResponseException with the code and the message, using an empty message when it is null,
 * so callers get either a plain value or an exception.
 */
package com.zendelia.funlife.net

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.utils.ServerResponseException
import com.zendelia.funlife.utils.ext.OtherWise
import com.zendelia.funlife.utils.ext.Success

fun <T : Any> BaseResponse<T>.preProcessData(): T {
    //code为0视为成功
    val result = if (code == 0) Success(data) else OtherWise
    return when (result) {
        is Success -> {
            //请求成功，返回数据
            result.data
        }
        OtherWise -> {
            //其他异常
            throw ServerResponseException(code, message ?: "")
        }
    }
}
