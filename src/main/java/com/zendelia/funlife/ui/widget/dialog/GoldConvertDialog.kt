/*
 * The amount and listener are fixed before the view is built. Tapping check only calls the
 * listener and leaves the dialog open; closing is left to the close icon.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R

/**
 * Tells the cash a conversion gave (nub, in yuan); "查看收益明细" goes to the listener, the close
 * button dismisses.
 */
class GoldConvertDialog(private val nub: String) : BaseDialogFragment() {

    /**
     * A fun interface, so a Kotlin lambda can be passed to setOnClickListener.
     */
    fun interface OnClickListener {
        fun onCheckClick()
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun getLayoutResource(): Int = R.layout.dialog_gold_convert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls leave a view untouched if the layout has no view with that id.
        view.findViewById<TextView>(R.id.tv_amount)?.text = "¥$nub"
        view.findViewById<TextView>(R.id.tv_check)?.setOnClickListener { listener?.onCheckClick() }
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }
}
