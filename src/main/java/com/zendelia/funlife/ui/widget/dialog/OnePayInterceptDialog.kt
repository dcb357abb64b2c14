package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R

/**
 * Shown when a 0.1-yuan grab came back unpaid: the user picks another pay type (1 WeChat,
 * 2 Alipay), which is handed to onPick, or closes the dialog.
 */
class OnePayInterceptDialog(private val onPick: (payType: Int) -> Unit = {}) : BaseDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_pay_wechat).setOnClickListener { pick(PAY_WECHAT) }
        view.findViewById<View>(R.id.tv_pay_alipay).setOnClickListener { pick(PAY_ALIPAY) }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    // Dismisses first, then hands the type on; the default onPick does nothing.
    private fun pick(payType: Int) {
        dismiss()
        onPick(payType)
    }

    override fun getLayoutResource(): Int = R.layout.dialog_one_pay_intercept

    companion object {
        const val PAY_WECHAT = 1
        const val PAY_ALIPAY = 2
    }
}
