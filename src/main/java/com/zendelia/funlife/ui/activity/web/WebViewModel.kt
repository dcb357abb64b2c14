package com.zendelia.funlife.ui.activity.web

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.isVip
import com.zendelia.funlife.utils.ext.sendMessage

/**
 * What a web page asks of the app and what goes back to it: every LoginParam set on loginParam
 * is handed to the page. loginType is 1 for a code login (the login dialogs or the page's own
 * number and code), 2 for one-key login.
 */
class WebViewModel : BaseViewModel() {

    val loginParam = MutableLiveData<LoginParam>()

    /** The kind of login the page started last. */
    var loginType = 1

    /** The logged-in state as the page reads it. */
    fun loggedIn(): LoginParam = LoginParam(
        status = "login success",
        token = ConfigUtils.getUserToken(Utils.getApp()),
        phone = ConfigUtils.getMobileNo(Utils.getApp()),
        isVip = if (isVip) 1 else 0,
        loginType = loginType,
        oneKeyStatus = loginType == 2
    )

    /** A login finished (10021). */
    fun loginSucceeded() {
        loginParam.value = loggedIn()
    }

    /** A login failed or its dialog was closed; behavior says which step. */
    fun loginFailed(behavior: String = "") {
        loginParam.value = LoginParam(
            status = "login error", loginType = loginType, behavior = behavior,
            oneKeyStatus = if (loginType == 2) false else null
        )
    }

    /** A step the user took in a login dialog (LoginBury's hooks). */
    fun loginBehavior(behavior: String) {
        loginParam.value = LoginParam(status = "", loginType = loginType, behavior = behavior)
    }

    /** Logs in with the number and code the page collected. */
    fun phoneLogin(bean: PhoneLoginBean) {
        loginType = 1
        launchRequest({
            val map = ArrayMap<String, Any>()
            map["mobileNo"] = bean.telphone ?: ""
            map["smsCode"] = bean.sms ?: ""
            val data = NetworkService.splashService.postLogin(map).preProcessData()
            ConfigUtils.setUserToken(Utils.getApp(), data.token)
            ConfigUtils.setMobileNo(Utils.getApp(), data.mobileNo.ifEmpty { bean.telphone })
            sendMessage(Constants.LOGIN_SUCCEED)
        }, onError = { loginFailed("codeLogin") })
    }
}
