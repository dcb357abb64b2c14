/*
 * Shows the popup with a countdown started from the given value. The close icon, the buy button
 * and the countdown's end all go through dismiss(), which stops the countdown and reports the
 * remaining time through close(). The buy button calls open() before that dismiss, so a listener
 * sees open() before close(). show() records an expose event with the popup's id and caches the
 * popup under AppDialogUtils.currentDialogPage.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.saveCacheData

/**
 * The new-user zero-price popup, first template: a countdown and a "buy now" button. Closing it
 * any way reports the time left through close(time).
 */
class ZeroBuyTemplateOneDialog(
    activity: Activity,
    private val countdown: Long,
    val popupNewVo: PopupNewVo?
) : Dialog(activity, R.style.wechat_dialog) {

    interface OnClickListener {
        fun open()
        fun close(time: Long)
    }

    private var mListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zero_yuan_purchase_one)
        // Back presses and outside taps cannot close it, so every close passes through the
        // overridden dismiss().
        setCancelable(false)
        val countdownView = findViewById<CountdownView>(R.id.cv_countdown)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_rush_now).setOnClickListener {
            mListener?.open()
            dismiss()
        }
        countdownView.setOnCountdownEndListener { dismiss() }
        countdownView.start(countdown)
    }

    override fun dismiss() {
        // Once the dialog is closed, isShowing is false, so a second dismiss (for example the
        // countdown ending after a tap) returns here and close() is not reported twice.
        if (!isShowing) return
        val countdownView = findViewById<CountdownView>(R.id.cv_countdown)
        countdownView?.stop()
        super.dismiss()
        mListener?.close(countdownView?.remainTime ?: 0)
    }

    fun setListener(listener: OnClickListener) {
        mListener = listener
    }

    override fun show() {
        super.show()
        ClickRecordUtil.dialogPoint("expose", popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage, popupNewVo)
    }
}
