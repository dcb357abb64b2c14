/*
 * Inflates its layout through view binding and wires two buttons: follow calls the listener if one
 * is set and then dismisses, close only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogAttentionBinding

/** "Follow our official account": the follow button runs the listener and closes. */
class AttentionDialog(activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    /**
     * Optional; without it the follow button just closes the dialog.
     */
    private var listener: (() -> Unit)? = null

    fun setOnAttentionListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogAttentionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnFollow.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
