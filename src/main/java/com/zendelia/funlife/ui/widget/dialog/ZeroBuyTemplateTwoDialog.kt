/*
 * Shows a non-cancelable popup with a countdown, wired to a listener whose type comes from
 * ZeroBuyTemplateOneDialog. show() records an exposure event and caches the popup data. The close
 * icon, the countdown ending and the rush button all route through dismiss(), which reports the
 * remaining time to the listener. setListener must be called before the user can close the dialog,
 * because the listener is lateinit and both the button and dismiss() call it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.saveCacheData

class ZeroBuyTemplateTwoDialog(
    context: Context,
    private val countdown: Long,
    val popupNewVo: PopupNewVo?
) : Dialog(context, R.style.wechat_dialog) {
    private lateinit var mListener: ZeroBuyTemplateOneDialog.OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zero_yuan_purchase_two)
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_rush_now).setOnClickListener {
            mListener.open()
            findViewById<CountdownView>(R.id.cv_countdown).stop()
            // The delay lets open() run first; if the dialog has already closed when it fires, the
            // isShowing guard in dismiss() makes this call do nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, 200)

        }
        findViewById<CountdownView>(R.id.cv_countdown).start(countdown)
        findViewById<CountdownView>(R.id.cv_countdown).setOnCountdownEndListener {
            dismiss()
        }
    }


    /**
     * Every close path ends here, once while the dialog shows, so close() receives the countdown's
     * remaining time and the countdown is stopped once more.
     */
    override fun dismiss() {
        if (!isShowing) return
        super.dismiss()
        mListener.close(findViewById<CountdownView>(R.id.cv_countdown).remainTime)
        findViewById<CountdownView>(R.id.cv_countdown).stop()
    }

    fun setListener(listener: ZeroBuyTemplateOneDialog.OnClickListener) {
        mListener = listener
    }

    override fun show() {
        super.show()
        // A null popupNewVo sends the string "null" as the id, since Kotlin's toString on null
        // returns that text.
        ClickRecordUtil.dialogPoint("expose", popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage, popupNewVo)
    }
}
