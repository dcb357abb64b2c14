/*
 * Opens a product link in an installed app through the Kepler SDK web view service. openAppByUrl
 * rejects empty URLs, prefers the first checked package over the second, and passes both SDK calls
 * the shared lazily built attach parameter plus a status callback from openStatusCallback that
 * relays failures to the caller's optional callback.
 */
package com.zendelia.funlife.utils.jdsdk

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.ext.showToast

/**
 * 通过京东 Kepler SDK 打开商品链接
 */
object KeplerUtils {

    private val tag = "KeplerUtils"
    var instance = KeplerUtils

    fun openAppByUrl(context: Context?, url: String?, result: (() -> Unit)? = null) {

        if (url.isNullOrEmpty()) {
            "商品跳转链接为空".showToast()
            result?.invoke()
            return
        }

        if (AppUtils.isAppInstalled("com.jd.pingou")) {

            KeplerApiManager.getWebViewService().openAppWebViewPageJX(context, url, parameter, openStatusCallback(result))

        } else if (AppUtils.isAppInstalled("com.jingdong.app.mall")) {

            KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, parameter, openStatusCallback(result))
        } else {
            "请安装京东APP".showToast()
            result?.invoke()
        }

    }

    /**
     * Only status 3 shows the install prompt and invokes result; status 1 and any other status are
     * just logged.
     */
    private fun openStatusCallback(result: (() -> Unit)?): (Int, String) -> Unit = { status, message ->
        LogUtils.e(tag, "status:$status--->$message")
        when (status) {
            1 -> {
            }
            3 -> {
                "请安装京东APP".showToast()
                result?.invoke()
            }
        }
    }

    /**
     * Built once on first use and shared by every later open; appName is null if no application is
     * available.
     */
    private val parameter: KeplerAttachParameter? by lazy {

        KeplerAttachParameter().apply {
            this.putKeplerAttachParameter("appName", Utils.getApp()?.getString(R.string.app_name))
            this.putKeplerAttachParameter("appSchema", "sdkbackYOUR_KEPLER_APP_KEY")
            this.putKeplerAttachParameter("appBundleId", "com.zendelia.funlife.ghsc")
        }
    }
}
