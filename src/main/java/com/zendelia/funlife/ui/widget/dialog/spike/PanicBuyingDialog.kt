/*
 * Displays a non-cancelable dialog with a progress bar and a formatted count. Zero values are
 * replaced with random ones before display, and dismiss detaches the progress view before closing.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.SpikeProgressView
import kotlin.random.Random

class PanicBuyingDialog(
    var progress: Int,
    private var nub: Int
) : BaseDialogFragment() {

    constructor() : this(0, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // Without given values, show random ones
        if (progress == 0) {
            // The upper bound is exclusive, so this gives 30–59. The result is stored in the
            // field, so it persists if the view is created again.
            progress = Random.nextInt(30, 60)
        }
        requireView().findViewById<SpikeProgressView>(R.id.spv_spiking)?.setProgress(progress)
        if (nub == 0) {
            // Gives 300–998.
            nub = Random.nextInt(300, 999)
        }
        requireView().findViewById<TextView>(R.id.tv_spiking_nub)?.text =
            getString(R.string.string_spiking_nub, nub.toString())
    }

    override fun dismiss() {
        requireView().findViewById<SpikeProgressView>(R.id.spv_spiking)?.detach()
        super.dismiss()
    }

    override fun getLayoutResource(): Int = R.layout.dialog_spiking
}
