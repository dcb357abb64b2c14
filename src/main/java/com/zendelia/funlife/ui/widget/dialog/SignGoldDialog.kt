/*
 * Shows a coin reward as one styled line, "+", the amount and a coin label, and closes only
 * through its receive button.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R

class SignGoldDialog(context: Context, private val amount: String) :
    Dialog(context,R.style.wechat_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_sign_gold)
        // The back key and outside taps cannot close it.
        setCancelable(false)

        // The amount string is inserted unchanged; the "+" and the amount are bold at 25 sp and 44
        // sp, and the label is regular at 17 sp.
        SpanUtils.with(findViewById<TextView>(R.id.tv_amount_bean))
            .append("+")
            .setTypeface(Typeface.DEFAULT_BOLD).setFontSize(25,true)
            .setForegroundColor(ContextCompat.getColor(context,R.color.color_C79F4E))
            .append(amount)
            .setTypeface(Typeface.DEFAULT_BOLD).setFontSize(44,true)
            .setForegroundColor(ContextCompat.getColor(context,R.color.color_C79F4E))
            .append("金币")
            .setTypeface(Typeface.DEFAULT).setFontSize(17,true)
            .setForegroundColor(ContextCompat.getColor(context,R.color.color_95641F))
            .create()

        // Closing happens only here, and no result is reported to the caller.
        findViewById<TextView>(R.id.btn_receive)?.setOnClickListener {
            cancel()
        }
    }


}
