package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.HomePageService
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.utils.ServerResponseException

/**
 * The loader of the home page's sections: one home endpoint a call.
 */
class HomeSectionViewModel : BaseViewModel() {

    /**
     * Runs call; code 0 hands its data (null where the server sent none) to result, any other
     * code or a failure hands the message to onError.
     */
    fun <T> load(call: suspend HomePageService.() -> BaseResponse<T>, onError: (String) -> Unit = {}, result: (T) -> Unit) {
        launchRequest({
            val response = NetworkService.homeService.call()
            // A non-zero code is thrown, so it reaches onError the same way a failed call does. A
            // missing message becomes "".
            if (response.code != 0) throw ServerResponseException(response.code, response.message ?: "")
            result(response.data)
        }, null, onError)
    }
}
