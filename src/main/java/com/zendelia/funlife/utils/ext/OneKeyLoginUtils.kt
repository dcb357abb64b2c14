package com.zendelia.funlife.utils.ext

import android.os.Bundle
import android.util.ArrayMap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ErrorMessageUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One-key login: the carrier SDK (ShanYan) reads this device's number and hands back a token,
 * which the server (SplashService.oneKeyLogin) exchanges for the user's login token. On success
 * the token is kept and 10021 is posted. When there is no number, or the server refuses, onFail
 * runs; without one the SMS code login screen opens instead.
 */
class OneKeyLoginUtils {

    fun oneKeyLogin(onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        // When onFail is not given, LoginActivity opens with isOneKeyFailed set to true.
        val fail = onFail ?: {
            ActivityUtils.startActivity(Bundle().apply { putBoolean("isOneKeyFailed", true) }, LoginActivity::class.java)
        }
        val manager = OneKeyLoginManager.getInstance()
        // Any code other than CODE_READY means no number is available, so the auth page is never
        // opened.
        manager.getPhoneInfo { code, _ ->
            if (code != OneKeyLoginManager.CODE_READY) {
                fail()
                return@getPhoneInfo
            }
            // The first callback reports whether the auth page opened. The second reports the
            // user's login action on it.
            manager.openLoginAuth(false, { openCode, _ ->
                if (openCode != OneKeyLoginManager.CODE_SUCCESS) fail()
            }) { loginCode, result ->
                if (loginCode != OneKeyLoginManager.CODE_SUCCESS) {
                    // The auth page is closed on every outcome, so it never stays open over the
                    // fallback screen.
                    manager.finishAuthActivity()
                    fail()
                    return@openLoginAuth
                }
                // A new MainScope is created for each login and is not cancelled here.
                MainScope().launch {
                    try {
                        val map = ArrayMap<String, Any>()
                        // A missing "token" key sends an empty string and leaves it to the server
                        // to refuse.
                        map["token"] = JSONObject(result).optString("token")
                        val data = NetworkService.splashService.oneKeyLogin(map).preProcessData()
                        // The token and number are stored before LOGIN_SUCCEED is posted, so
                        // subscribers already see the logged-in state.
                        ConfigUtils.setUserToken(Utils.getApp(), data.token)
                        ConfigUtils.setMobileNo(Utils.getApp(), data.mobileNo)
                        manager.finishAuthActivity()
                        sendMessage(Constants.LOGIN_SUCCEED)
                        onSuccess?.invoke()
                    } catch (e: Exception) {
                        manager.finishAuthActivity()
                        ErrorMessageUtil.get(e)["msg"].showToast()
                        fail()
                    }
                }
            }
        }
    }
}
