package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zendelia.funlife.R

/**
 * The loading mark shown over a picture while it loads.
 */
class GifLoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.mipmap.ic_loading_round)
    }
}
