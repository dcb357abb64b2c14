/*
 * Inflates the layout into this view and wires its three labels in init. Every tap goes through
 * select(), which stores the new sort, recolours the labels and notifies the listener.
 * showSelected() derives all label colours and the price arrow from sortBy alone, so the bar's
 * look follows that field.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zendelia.funlife.R

/**
 * The sort bar of a goods list: 综合 (0), 销量 (1) and 价格, which sorts up (4) and, tapped
 * again, down (3). The chosen one is highlighted and reported to the listener.
 */
class MallSortTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at SORT_COMPLEX and changes only through a tap; without a listener, taps still update
     * it.
     */
    var sortBy = SORT_COMPLEX
        private set

    private var listener: ((Int) -> Unit)? = null
    private val tvComplex: TextView
    private val tvSales: TextView
    private val tvPrice: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mall_goods_sort_title, this, true)
        tvComplex = findViewById(R.id.tv_complex)
        tvSales = findViewById(R.id.tv_sales)
        tvPrice = findViewById(R.id.tv_price)
        tvComplex.setOnClickListener { select(SORT_COMPLEX) }
        tvSales.setOnClickListener { select(SORT_SALES) }
        // The first price tap, from any other sort, gives SORT_PRICE_UP; the next gives
        // SORT_PRICE_DOWN, then up again.
        tvPrice.setOnClickListener { select(if (sortBy == SORT_PRICE_UP) SORT_PRICE_DOWN else SORT_PRICE_UP) }
        showSelected()
    }

    fun setOnSortListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Tapping the complex or sales label when it is already chosen still notifies the listener
     * with the same value.
     */
    private fun select(sort: Int) {
        sortBy = sort
        showSelected()
        listener?.invoke(sort)
    }

    private fun showSelected() {
        val selected = ContextCompat.getColor(context, R.color.ff2e51)
        val normal = ContextCompat.getColor(context, R.color.color_333333)
        tvComplex.setTextColor(if (sortBy == SORT_COMPLEX) selected else normal)
        tvSales.setTextColor(if (sortBy == SORT_SALES) selected else normal)
        tvPrice.setTextColor(if (sortBy == SORT_PRICE_UP || sortBy == SORT_PRICE_DOWN) selected else normal)
        tvPrice.text = when (sortBy) {
            SORT_PRICE_UP -> "价格↑"
            SORT_PRICE_DOWN -> "价格↓"
            else -> "价格"
        }
    }

    companion object {
        const val SORT_COMPLEX = 0
        const val SORT_SALES = 1
        const val SORT_PRICE_DOWN = 3
        const val SORT_PRICE_UP = 4
    }
}
