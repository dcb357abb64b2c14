/*
 * setTipList resets to the first tip and schedules the next runnable on the main-thread handler.
 * Each run moves to the following tip, wrapping at the end, and reschedules itself. Detaching
 * removes the pending run, and only a later setTipList starts the cycle again.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A one-line notice bar that shows its tips (HTML text) one after another, changing every
 * three seconds while attached.
 */
class LooperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(Color.DKGRAY)
    }
    private val handler = Handler(Looper.getMainLooper())
    private var tips: List<String> = listOf()
    private var index = 0

    private val next = object : Runnable {
        override fun run() {
            // With zero or one tip, the runnable stops without rescheduling.
            if (tips.size > 1) {
                index = (index + 1) % tips.size
                show()
                handler.postDelayed(this, INTERVAL)
            }
        }
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    fun setTextColor(color: Int) = textView.setTextColor(color)

    /** size in pixels, e.g. from Resources.getDimension. */
    fun setTextSize(size: Float) = textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    /** True draws the tips in the bold face, false in the plain one. */
    fun setIsReplaceFont(replace: Boolean) {
        textView.typeface = if (replace) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setTipList(list: List<String>) {
        tips = list
        index = 0
        // Removes any pending run first, so repeated calls never leave two cycles posted.
        handler.removeCallbacks(next)
        show()
        handler.postDelayed(next, INTERVAL)
    }

    private fun show() {
        // index is reset to 0 on each new list and wrapped modulo its size, so it stays in range;
        // an empty list shows blank text.
        textView.text = if (tips.isEmpty()) "" else Html.fromHtml(tips[index])
    }

    override fun onDetachedFromWindow() {
        // Without this, the handler would keep posting runs for a view that is no longer on
        // screen.
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    companion object {
        const val INTERVAL = 3000L
    }
}
