/*
 * A non-cancelable dialog that either cancels, or runs the supplied auth callback and then
 * dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R

class AliAuthDialog(
    val mContext: Context, val linkUrl: String?, val auth: (() -> Unit)?
) : Dialog(mContext, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_ali_auth)
        setCancelable(false)

        // This calls cancel() rather than dismiss(), so an attached cancel listener fires only for
        // the close button.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            cancel()
        }
        findViewById<TextView>(R.id.btn_start_auth).setOnClickListener {
            auth?.invoke()
            this.dismiss()
        }
    }
}
