package com.zendelia.funlife.ui.activity.web

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast

/**
 * SMS code login for the web page login dialogs: sends the code, logs in with number and code,
 * keeps the token and posts 10021. loginData tells the dialog whether the login went through.
 */
class LoginViewModel : BaseViewModel() {

    enum class Result { Success, Fail }

    private val result = MutableLiveData<Result>()

    val loginData: LiveData<Result> = result

    /**
     * Code 0 toasts the server's data text, any other code toasts its message, and a thrown error
     * toasts its own text.
     */
    fun getCode(phone: String) = launchRequest({
        val response = NetworkService.splashService.getCode(phone)
        (if (response.code == 0) response.data else response.message).showToast()
    }, onError = { it.showToast() })

    fun login(phone: String, code: String) = launchRequest({
        val map = ArrayMap<String, Any>()
        map["mobileNo"] = phone
        map["smsCode"] = code
        val data = NetworkService.splashService.postLogin(map).preProcessData()
        // The token and number are saved before result changes, so an observer reacting to Success
        // already sees the login.
        ConfigUtils.setUserToken(Utils.getApp(), data.token)
        ConfigUtils.setMobileNo(Utils.getApp(), phone)
        result.value = Result.Success
        sendMessage(Constants.LOGIN_SUCCEED)
    }, onError = {
        it.showToast()
        result.value = Result.Fail
    })
}
