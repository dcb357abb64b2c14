/*
 * Shows a back-intercept dialog fragment whose two buttons both dismiss it and store false through
 * ConfigUtils.setSpeedBack.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ConfigUtils

class SpeedWithDrawBackInterceptDialog:BaseDialogFragment() {
    override fun getLayoutResource(): Int {
        return R.layout.dialog_speed_back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps are blocked, so the stored flag changes only through the two
        // buttons.
        isCancelable=false
        requireView().findViewById<ImageView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
            // Both buttons behave the same: they close the dialog and store false.
            ConfigUtils.setSpeedBack(context,false)
        }

        requireView().findViewById<TextView>(R.id.tv_continue)?.setOnClickListener {
            dismiss()
            ConfigUtils.setSpeedBack(context,false)
        }
    }

}
