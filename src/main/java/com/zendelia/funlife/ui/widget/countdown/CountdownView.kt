/*
 * Runs a CountDownTimer with a one-second interval and writes each remaining time into the text
 * through updateShow, which also stores remainTime. start cancels any running timer first, and
 * detaching from the window cancels it too. The end listener therefore fires only when a countdown
 * runs out or is started at zero or less.
 */
package com.zendelia.funlife.ui.widget.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A countdown shown as HH:mm:ss, ticking once a second. remainTime is what is left in ms.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var remainTime: Long = 0
        private set

    private var timer: CountDownTimer? = null
    private var endListener: (() -> Unit)? = null

    /** Starts counting down from millis; a value of 0 or less ends at once. */
    fun start(millis: Long) {
        // Cancels any earlier run, so two timers never write the text at the same time.
        stop()
        updateShow(millis)
        if (millis <= 0) {
            endListener?.invoke()
            return
        }
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateShow(millisUntilFinished)
            }

            override fun onFinish() {
                updateShow(0)
                timer = null
                endListener?.invoke()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    fun setOnCountdownEndListener(listener: () -> Unit) {
        endListener = listener
    }

    fun updateShow(millis: Long) {
        remainTime = millis.coerceAtLeast(0)
        val seconds = remainTime / 1000
        // Hours do not wrap at 24: 90061000 ms is 90061 s, which shows as 25:01:01.
        text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
