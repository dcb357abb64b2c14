package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid, filled with a colour: horizontalSpan between columns,
 * verticalSpan between rows; with showLastLine false the last row gets no gap below it.
 */
class GridItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        // Each cell gives up an equal share of the column gaps, so all columns stay the same width.
        outRect.left = column * horizontalSpan / spanCount
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        val lastRow = position / spanCount == (count - 1) / spanCount
        outRect.bottom = if (lastRow && !showLastLine) 0 else verticalSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + verticalSpan).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + horizontalSpan).toFloat(), child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpan = 0
        private var verticalSpan = 0
        private var color = Color.TRANSPARENT
        private var showLastLine = true

        fun setHorizontalSpan(@DimenRes span: Int) = apply { horizontalSpan = context.resources.getDimensionPixelSize(span) }

        fun setVerticalSpan(@DimenRes span: Int) = apply { verticalSpan = context.resources.getDimensionPixelSize(span) }

        fun setColor(color: Int) = apply { this.color = color }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build(): RecyclerView.ItemDecoration = GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine)
    }
}
