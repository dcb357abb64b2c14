package com.zendelia.funlife.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.zendelia.funlife.ui.activity.web.WebContentActivity

/**
 * Opens Pinduoduo pages: in the Pinduoduo app through its link when the app is installed, else
 * the H5 address in the app's web page.
 */
object PddUtils {

    const val PDD_PACKAGE = "com.xunmeng.pinduoduo"

    @JvmStatic
    fun openPddPage(context: Context?, appUrl: String?, h5Url: String?) {
        context ?: return
        if (!appUrl.isNullOrEmpty() && AppUtils.isAppInstalled(PDD_PACKAGE)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).setPackage(PDD_PACKAGE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        if (h5Url.isNullOrEmpty()) return
        val intent = Intent(context, WebContentActivity::class.java)
        intent.putExtra("Title", "拼多多")
        intent.putExtra("URL", h5Url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
