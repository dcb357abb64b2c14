package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.sendMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The membership page, for users who are not VIP yet. Buying happens in the page; on leaving,
 * the server is asked whether the user is VIP now, and only then is the VIP level kept and
 * UPGRADE_VIP_SUCCEED posted.
 */
class NonVipWebActivity : WebContentActivity() {

    override fun pageUrl(): String = UrlPath.URL_VIP

    override fun pageTitle(): String = getBundleValueString("Title").ifEmpty { "会员中心" }

    override fun finish() {
        // The check is started before the page closes. It runs in MainScope, so it outlives this
        // activity.
        if (isLogged()) checkVip()
        super.finish()
    }

    private fun checkVip() {
        MainScope().launch {
            // A thrown call, a non-zero code or non-numeric data ends the check silently.
            val level = runCatching { NetworkService.homeService.checkVip() }.getOrNull()
                ?.takeIf { it.code == 0 }?.data?.toIntOrNull() ?: return@launch
            // Level 0, or the level already saved, changes nothing and posts nothing.
            if (level > 0 && level != ConfigUtils.getVipLevel(Utils.getApp())) {
                ConfigUtils.saveIntValue(Utils.getApp(), "vipLevel", level)
                sendMessage(Constants.UPGRADE_VIP_SUCCEED)
            }
        }
    }
}
