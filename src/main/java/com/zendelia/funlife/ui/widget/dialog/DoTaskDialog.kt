/*
 * Offers the newcomer task. Continuing calls clear on the DialogManager instance, sets the guide
 * flag and opens MainActivity with JumpPage 1. The other button just closes the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.utils.DialogManager

/**
 *新手任务弹窗
 */
class DoTaskDialog : BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close it; only the two buttons can.
        isCancelable = false

        requireView().findViewById<TextView>(R.id.tv_go_on)?.setOnClickListener {
            DialogManager.getInstance().clear()
            // This is set before the activity starts, so the flag is already true when
            // MainActivity is created.
            BaseApplication.GUIDE_TASK = true
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("JumpPage", 1)
            startActivity(intent)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_do_task
    }

}
