package com.zendelia.funlife.ui.widget.view

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span that keeps the text's own colour and draws no underline. */
abstract class NoLineClickSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
