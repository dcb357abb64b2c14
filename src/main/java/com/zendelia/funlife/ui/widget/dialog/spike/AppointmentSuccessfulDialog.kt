/*
 * Displays a non-cancelable dialog with a progress bar, a formatted count and a pulsing button.
 * Tapping the button closes the dialog and then runs the optional callback. dismiss stops the
 * progress view and the pulse before closing.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.SpikeProgressView

class AppointmentSuccessfulDialog(
    val progress: Int?,
    private val nub: Int?,
    private val accClick: (() -> Unit)?
) : BaseDialogFragment() {

    /**
     * Passes 0, 0 and no callback, so a dialog built this way shows zero progress and its button
     * only closes it.
     */
    constructor() : this(0, 0, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<SpikeProgressView>(R.id.spv_appoint)?.setProgress(progress ?: 0)
        // A null nub shows as "0".
        requireView().findViewById<TextView>(R.id.tv_reservation_nub)?.text =
            getString(R.string.string_reservation_nub, (nub ?: 0).toString())
        requireView().findViewById<ImageView>(R.id.iv_acc_rate)?.setOnClickListener {
            dismiss()
            // Runs after dismiss, so the callback starts with the dialog already closing.
            accClick?.invoke()
        }
        requireView().findViewById<ImageView>(R.id.iv_acc_rate)?.scale()
    }

    override fun dismiss() {
        // Uses requireView, so dismiss must only be called once the view exists.
        requireView().findViewById<SpikeProgressView>(R.id.spv_appoint)?.detach()
        requireView().findViewById<ImageView>(R.id.iv_acc_rate)?.clearAnimation()
        super.dismiss()
    }

    override fun getLayoutResource(): Int = R.layout.dialog_appointment_successful
}

/**
 * Endless pulsing scale animation around the view's center.
 */
fun View.scale() {
    // Zero specs mean UNSPECIFIED, which gives a measured size even before layout, so the pivot is
    // the center (a 120×40 view pivots at 60, 20).
    measure(0, 0)
    val animation = ScaleAnimation(
        1f, 0.9f, 1f, 0.9f,
        measuredWidth / 2f,
        measuredHeight / 2f
    )
    // Shrinks to 90% over 400 ms, grows back over the next 400 ms, and repeats until
    // clearAnimation.
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    animation.interpolator = AccelerateDecelerateInterpolator()
    animation.duration = 400L
    startAnimation(animation)
}
