/*
 * Shows a styled reward message with a choice to go to login or to close, and resets a shared
 * application flag whenever it is dismissed. The login action also records the click and marks,
 * through a static application field, that login was started from this dialog.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.login.LoginActivity

class AdGuideLoginDialog(val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {
    private var mListener: DialogOpenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad_guide_login)

        // The amount is drawn at a larger size than the two segments after it, and it shares one
        // highlight color with the first of them.
        findViewById<TextView>(R.id.tv_content)?.let {
            SpanUtils.with(it)
                .append(BaseApplication.redAmount)
                .setForegroundColor(ContextCompat.getColor(it.context, R.color.color_FFFA7F))
                .setFontSize(26, true)
                .append("元")
                .setForegroundColor(ContextCompat.getColor(it.context, R.color.color_FFFA7F))
                .setFontSize(17, true)
                .append("红包领取成功！")
                .setForegroundColor(ContextCompat.getColor(it.context, R.color.white))
                .setFontSize(17, true).create()
        }
        // dismiss runs first, so physicsReturn is reset before the click is recorded and
        // LoginActivity starts; AD_LOGIN is set last.
        findViewById<TextView>(R.id.tv_continue_login)?.setOnClickListener {
            dismiss()
            ClickRecordUtil.recordGuideIntercept("loginButtonClick")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            BaseApplication.AD_LOGIN = true
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    /**
     * Every dismissal, including the close icon and the login button, passes through here and sets
     * physicsReturn to 0.
     */
    override fun dismiss() {
        super.dismiss()
        BaseApplication.physicsReturn = 0
    }


    fun setOnClickListener(listener: DialogOpenListener) {
        mListener = listener
    }
}
