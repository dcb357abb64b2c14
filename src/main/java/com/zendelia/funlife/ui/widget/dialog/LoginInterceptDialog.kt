package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.listener.DialogOpenListener

/**
 * Shown when the user leaves the login screen: the red packet of redAmount yuan is lost unless
 * they log in. "Continue" closes the dialog and stays; "leave" closes it and calls the listener's
 * open(), which lets the screen go.
 */
class LoginInterceptDialog(activity: Activity, private val redAmount: String) :
    Dialog(activity, R.style.wechat_dialog) {

    private var mListener: DialogOpenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_intercept)
        // The back key can still close it, as it stays cancelable.
        setCanceledOnTouchOutside(false)
        // redAmount is shown as given.
        findViewById<TextView>(R.id.tv_content).text = "${redAmount}元红包待领取，登录后即可到账"
        findViewById<TextView>(R.id.tv_continue_login).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_leave).setOnClickListener {
            // Dismissed before open(), so the dialog is gone before the screen leaves.
            dismiss()
            mListener?.open()
        }
    }

    fun setOnClickListener(listener: DialogOpenListener) {
        mListener = listener
    }
}
