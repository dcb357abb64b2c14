/*
 * The Builder resolves dimension resources to pixels and passes them to the private constructor.
 * getItemOffsets reserves space around each cell from its row and column. onDraw fills the space
 * below and to the right of each visible child with the paint colour.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid (GridLayoutManager) or a list, painted in one colour.
 * verticalSpan is the gap between rows, horizontalSpan between columns; the first and last
 * lines are the gaps above the first row and below the last one.
 */
class GridItemDecoration private constructor(
    private val verticalSpan: Int,
    private val horizontalSpan: Int,
    @ColorInt color: Int,
    private val showFirstLine: Boolean,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /**
     * Any layout manager other than GridLayoutManager counts as one column.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, for example while being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        val row = position / spanCount
        // Row of the last item; for example, 7 items in 3 columns give lastRow 2.
        val lastRow = (count - 1) / spanCount
        // Each cell takes its share of the column gaps, so all cells keep the same width.
        outRect.left = column * horizontalSpan / spanCount
        // Example with horizontalSpan 30 and 3 columns: column 0 gets left 0 and right 20, column
        // 1 gets 10 and 10, column 2 gets 20 and 0. Each cell gives up 20 pixels.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        outRect.top = if (row == 0 && showFirstLine) verticalSpan else 0
        // Every row but the last gets the row gap below it. The last row gets it only when
        // showLastLine is set, which the Builder defaults to true.
        outRect.bottom = if (row < lastRow || showLastLine) verticalSpan else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills the strip below the child and the strip to its right. These rectangles follow
            // the child's bounds and the full spans, not the per-cell offsets computed above.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(),
                (child.bottom + verticalSpan).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + horizontalSpan).toFloat(),
                child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var verticalSpan = 0
        private var horizontalSpan = 0
        private var color = 0
        private var showFirstLine = false
        private var showLastLine = true

        fun setVerticalSpan(@DimenRes span: Int) = apply { verticalSpan = context.resources.getDimensionPixelSize(span) }

        fun setHorizontalSpan(@DimenRes span: Int) = apply { horizontalSpan = context.resources.getDimensionPixelSize(span) }

        fun setColor(@ColorInt color: Int) = apply { this.color = color }

        fun setShowFirstLine(show: Boolean) = apply { showFirstLine = show }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build() = GridItemDecoration(verticalSpan, horizontalSpan, color, showFirstLine, showLastLine)
    }
}
