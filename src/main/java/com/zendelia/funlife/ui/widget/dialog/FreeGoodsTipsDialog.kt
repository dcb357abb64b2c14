/*
 * Displays the given tip text with one button that reports a retry through OnBackClickListener.
 * Outside touches don't close it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zendelia.funlife.R

/**
 * 免单弹框
 */
class FreeGoodsTipsDialog(mContext: Context,private val tipsContent: String) : Dialog(mContext, R.style.wechat_dialog) {

    private var onBackClickListener: OnBackClickListener?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_free_goods_tips)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_tips)?.text = tipsContent
        // The button does not dismiss the dialog itself, so the listener has to. With no listener
        // set, the click does nothing.
        findViewById<TextView>(R.id.btn_close)?.setOnClickListener {
            onBackClickListener?.onceAgainClick()
        }
    }

    /**
     * Can be set after show, since the listener is read on each click.
     */
    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener =  onBackClickListener
    }

    interface OnBackClickListener {
        /**
         * 再次尝试
         */
        fun onceAgainClick()
    }
}
