package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.zendelia.funlife.databinding.LayoutSpikeProgressBinding

/**
 * The seckill success rate: a bar with its percentage and a light that runs along the bar for as
 * long as the view is attached to its dialog; detach() stops it.
 */
class SpikeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = LayoutSpikeProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgress(progress: Int) {
        val value = progress.coerceIn(0, 100)
        binding.pbSpikeRate.max = 100
        binding.pbSpikeRate.progress = value
        binding.tvProgress.text = "$value%"
        val run = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, value / 100f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        run.duration = 1500
        run.repeatCount = Animation.INFINITE
        binding.vSecond.startAnimation(run)
    }

    /** Stops the endless light. */
    fun detach() {
        binding.vSecond.clearAnimation()
    }
}
