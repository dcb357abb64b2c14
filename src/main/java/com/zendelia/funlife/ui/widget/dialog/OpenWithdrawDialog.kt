package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.utils.saveCacheData

/**
 * The red packet to open (popupType 4): "open" (kai) turns it into the opened state, whose button
 * goes to the fast withdrawal (jump). With auto-open it opens as soon as it shows.
 */
class OpenWithdrawDialog(
    activity: Activity,
    private val adInRedOpen: Int,
    private val popupNewVo: PopupNewVo?
) : Dialog(activity, R.style.wechat_dialog) {

    interface OpenListener {
        fun jump()
        fun kai()
    }

    private var listener: OpenListener? = null
    private var autoOpen = false
    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_withdraw)
        // Neither back key nor outside tap closes it; only the close icon or the withdraw button.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_red_title).text = popupNewVo?.name
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.iv_open).setOnClickListener { open() }
        findViewById<TextView>(R.id.tv_go_withdraw).setOnClickListener {
            listener?.jump()
            dismiss()
        }
        // Auto-open set before the first show opens the packet here; set later, setAutoOpen opens
        // it at once.
        if (autoOpen) open()
    }

    private fun open() {
        // kai() runs at most once, however many taps or auto-opens.
        if (opened) return
        opened = true
        listener?.kai()
        // Needs the content view, which is why open() runs only from onCreate or while showing.
        findViewById<View>(R.id.iv_open).visibility = View.GONE
        findViewById<View>(R.id.tv_go_withdraw).visibility = View.VISIBLE
    }

    fun setOnClickListener(openListener: OpenListener) {
        listener = openListener
    }

    /** Opens the packet by itself once shown (the home entry passes adInRedOpen). */
    fun setAutoOpen(auto: Boolean) {
        autoOpen = auto
        // isShowing means onCreate has run and the views exist.
        if (auto && isShowing) open()
    }

    override fun show() {
        super.show()
        // Recorded on every show, and kept as the page's last popup.
        ClickRecordUtil.dialogPoint("expose", popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage, popupNewVo)
    }
}
