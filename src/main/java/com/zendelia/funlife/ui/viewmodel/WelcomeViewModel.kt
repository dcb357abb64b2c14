/*
 * Loads the launch screen data and, on a first foreground launch, the home popup config, and
 * publishes both through the two LiveData fields. requestSplash runs one request block: it fetches
 * the splash bean, fills in the stored channel code, then picks a branch. getDialogMapParma
 * supplies the popup request parameters from cached data.
 */
package com.zendelia.funlife.ui.viewmodel

import android.util.ArrayMap
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.SplashService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.utils.getCacheData

class WelcomeViewModel : BaseViewModel() {
    val splash = MutableLiveData<SplashBean?>()
    val dialog = MutableLiveData<AppDialogBean?>()
    private val service: SplashService = NetworkService.splashService

    fun requestSplash(isFromBackground: Boolean) {
        launchRequest({
            val bean: SplashBean = service.splash().preProcessData()
            // A stored code is never overwritten here. Only an empty one is seeded from the splash
            // bean, and a null channelCode leaves it empty.
            if (Settings.Channel.openInstallCode.isEmpty()) {
                Settings.Channel.openInstallCode = bean.channelCode ?: ""
            }
            // The lookup runs when either identifier is known, but its result is kept only if the
            // code is still empty. For example, a null channelCode, a set oaid and data "abc"
            // store "abc".
            if (Settings.Channel.openInstallCode.isNotEmpty() || Settings.Channel.oaid.isNotEmpty()) {
                val channelData = service.getChannel()
                Log.e("WelcomeViewModel", " 启屏 getChannel--->" + channelData.data)
                if (channelData.code == 0) {
                    if ((channelData.data ?: "").isNotEmpty() && Settings.Channel.openInstallCode.isEmpty()) {
                        Settings.Channel.openInstallCode = channelData.data ?: ""
                    }
                }
            }
            // Background resumes and later launches only post splash. A first foreground launch
            // also fetches the popup and posts dialog, only when its code is 0, before splash.
            if (isFromBackground || Settings.AppState.firstOpen.not()) {
                Log.e("WelcomeViewModel", "启屏接口")
                splash.value = bean
            } else {
                val dialogData = NetworkService.homeService.getDialog(getDialogMapParma())
                Log.e("WelcomeViewModel", "承接地址获取")
                if (dialogData.code == 0) {
                    dialog.value = dialogData.data
                }
                Log.e("WelcomeViewModel", "启屏接口")
                splash.value = bean
            }
        }, null, {
            // On this path splash receives null, so observers get null instead of a bean.
            Log.e("WelcomeViewModel", "异常$it")
            splash.value = null
        })
    }

    /**
     * With nothing cached under home_dialog, each numeric field is sent as "0" and each text field
     * as an empty string; positionCode is always index.
     */
    private fun getDialogMapParma(): ArrayMap<String, String> {
        val popup: PopupNewVo? = getCacheData("home_dialog", PopupNewVo::class.java)
        val map = ArrayMap<String, String>()
        map["positionCode"] = "index"
        map["positionSort"] = (popup?.positionSort ?: 0).toString()
        map["version"] = popup?.version ?: ""
        map["popupTime"] = popup?.popupTime ?: ""
        map["popupUserLevel"] = (popup?.popupUserLevel ?: 0).toString()
        map["popupNewRouteType"] = (popup?.popupNewRouteType ?: 0).toString()
        return map
    }
}
