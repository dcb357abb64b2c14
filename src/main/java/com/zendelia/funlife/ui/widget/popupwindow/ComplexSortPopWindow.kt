/*
 * Shows a full-width sort menu with three rows. Each row sends a fixed sort code to the caller's
 * callback and then closes the popup, while tapping the blank area only closes it. The callback is
 * read at tap time from a ListenerBuilder that setClickListener replaces on every call. Taps made
 * before any registration therefore only dismiss the popup.
 */
package com.zendelia.funlife.ui.widget.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zendelia.funlife.R

class ComplexSortPopWindow(val context: Context) : PopupWindow(context) {

    private var mListener: ListenerBuilder? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_complex_sort, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = android.R.style.Animation_Dialog

        val tvComplex = contentView.findViewById<TextView>(R.id.tv_complex)
        val tvScore = contentView.findViewById<TextView>(R.id.tv_score)
        val tvCommissionDesc = contentView.findViewById<TextView>(R.id.tv_commission_desc)

        tvComplex.setOnClickListener {
            // The sort codes are 0, 15 and 14 for the three rows, passed on unchanged.
            mListener?.sortClick?.invoke(0)
            dismiss()
        }
        tvScore.setOnClickListener {
            mListener?.sortClick?.invoke(15)
            dismiss()
        }
        tvCommissionDesc.setOnClickListener {
            mListener?.sortClick?.invoke(14)
            dismiss()
        }

        contentView.findViewById<View>(R.id.view_blank).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Calling this with no argument installs a no-op and drops any earlier callback.
     */
    fun setClickListener(sortClick: (sortType: Int) -> Unit = {}) {
        this.mListener = ListenerBuilder()
        mListener?.sortClick = sortClick
    }

    inner class ListenerBuilder {
        var sortClick: (sortType: Int) -> Unit = {}
    }
}
