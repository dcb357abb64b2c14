/*
 * Runs the two login steps as coroutines in the activity's lifecycleScope. requestSmsCode asks the
 * splash service to send a code and toasts its answer. requestLogin then posts the number and
 * code, saves the token and number through ConfigUtils, and reports the logged-in data to the
 * view. Both methods return at once when no activity is attached.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import androidx.lifecycle.lifecycleScope

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.ui.contract.LoginContract
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ErrorMessageUtil
import com.zendelia.funlife.utils.ext.showToast

import kotlinx.coroutines.launch

/**
 * SMS code login: sends the code, then logs in (or registers) with number and code and keeps the
 * token. A refused code is shown and cleared so the user can type it again.
 */
class LoginPresenter(context: BaseActivity?) : LoginContract.AbstractLoginPresenter(context) {

    override fun requestSmsCode(mobileNo: String) {
        val activity = mContext ?: return
        activity.lifecycleScope.launch {
            try {
                // A code of 0 toasts the answer's data; any other code toasts its message.
                val result = NetworkService.splashService.getCode(mobileNo)
                (if (result.code == 0) result.data else result.message).showToast()
            } catch (e: Exception) {
                // Thrown errors are turned into text by ErrorMessageUtil, and its "msg" entry is
                // shown.
                ErrorMessageUtil.get(e)["msg"].showToast()
            }
        }
    }

    override fun requestLogin(phone: String, code: String) {
        val activity = mContext ?: return
        activity.lifecycleScope.launch {
            activity.loadingWindow.show()
            try {
                val map = ArrayMap<String, Any>()
                map["mobileNo"] = phone
                map["smsCode"] = code
                val data = NetworkService.splashService.postLogin(map).preProcessData()
                // The token and number are saved before loginSuccess, so they are stored by the
                // time the view is told; any exception from preProcessData skips both.
                ConfigUtils.setUserToken(activity, data.token)
                ConfigUtils.setMobileNo(activity, phone)
                activity.loadingWindow.dismiss()
                mView?.loginSuccess(data)
            } catch (e: Exception) {
                activity.loadingWindow.dismiss()
                ErrorMessageUtil.get(e)["msg"].showToast()
                mView?.cleanCode()
            }
        }
    }
}
