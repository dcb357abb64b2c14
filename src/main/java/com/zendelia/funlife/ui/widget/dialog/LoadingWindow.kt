package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.zendelia.funlife.R

/**
 * Progress dialog (layout_loading_dialog) shown while a request runs. Outside taps do not close
 * it.
 */
class LoadingWindow(private val owner: Context) : Dialog(owner) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before setContentView, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_loading_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key can still close it.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Not shown over a closing activity, where showing would fail.
     */
    override fun show() {
        // A context that is not an activity is shown without the check.
        val activity = owner as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        super.show()
    }
}
