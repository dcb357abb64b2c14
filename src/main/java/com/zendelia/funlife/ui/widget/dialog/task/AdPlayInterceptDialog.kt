/*
 * Inflates its layout through the base fragment's getLayoutResource and wires the two buttons once
 * the view exists.
 */
package com.zendelia.funlife.ui.widget.dialog.task

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/** Asks before a reward video plays; "观看视频" runs onConfirm, "取消" only closes. */
class AdPlayInterceptDialog(private val onConfirm: () -> Unit) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_ad_play_intercept

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Dismiss comes first, so the prompt is already closing when onConfirm starts the next
            // step.
            dismiss()
            onConfirm()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
