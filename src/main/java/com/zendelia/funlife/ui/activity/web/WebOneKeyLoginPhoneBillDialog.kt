package com.zendelia.funlife.ui.activity.web

import androidx.fragment.app.FragmentActivity
import com.zendelia.funlife.utils.ext.OneKeyLoginUtils

/**
 * One-key login offered by the web page's phone-bill login dialog. The carrier's sign-in page would carry
 * the dialog's look; the stand-in SDK shows no page, so the login runs as OneKeyLoginUtils does.
 */
class WebOneKeyLoginPhoneBillDialog {

    fun oneKeyLogin(activity: FragmentActivity, onSuccess: () -> Unit, onFail: () -> Unit) {
        // A new OneKeyLoginUtils runs each call. The outcome reaches the caller only through
        // onSuccess or onFail.
        OneKeyLoginUtils().oneKeyLogin(onSuccess, onFail)
    }
}
