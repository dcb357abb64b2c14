/*
 * An empty MyCallBack for calls whose success, failure and finish need no handling.
 */
package com.zendelia.funlife.utils

/**
 * 不返回结果回调
 */
open class NoResultCallBack<T : Any>() : MyCallBack<T>() {
    override fun onSuccess(response: T?) {

    }

    override fun onFail(code: Int, message: String?, errorData: String?) {
    }

    override fun onFinish() {

    }
}
