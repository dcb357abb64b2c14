/*
 * Shows search history as flex-wrapped chips that fold to two lines, with an extra arrow chip at
 * the end that toggles between folded and open. setNewData puts the full list in historyList and
 * shows all of it. handleFold then waits for the flexbox layout to measure its lines, and if there
 * are more than two, getChildMaxLineWidth trims tempList to the items on the first two lines.
 * getItemCount appends the arrow chip whenever linesNew exceeds maxLines, and the arrow's click
 * flips isClosed and isExpand together.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableEnd

class SearchHistoryAdapter2(
    private val context: Context,
    private val layoutManagerHistory: MyFlexboxLayoutManager,
    private val recyclerView: RecyclerView,
    private val btnMoreHistory: TextView
) : RecyclerView.Adapter<SearchHistoryAdapter2.RecyclerHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * lines is the flex line count plus one, taken when the last data chip binds; linesNew is the
     * count getItemCount uses, where 0 means not yet measured since reset.
     */
    private var lines = 0
    private var linesNew = 0
    /**
     * True means folded; it picks the down or up arrow and makes setHistoryOpenOrFold trim instead
     * of showing every item.
     */
    private var isClosed = true

    private val historyList = ArrayList<SearchHistoryDataBean>()
    /**
     * historyList holds every item; tempList holds what is displayed and is always a prefix of
     * historyList, so an adapter position is also a historyList index.
     */
    private val tempList = ArrayList<SearchHistoryDataBean>()

    private val maxLines: Int = 2

    /**
     * When true, setCurLabelHeight fixes the height instead of wrapping; it is flipped in step
     * with isClosed.
     */
    private var isExpand = true
    private var isFirstShow = true//第一次显示展开

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_history_item, parent, false)
        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // linesNew takes this value only while it is still 0; for example, 2 flex lines give lines
        // = 3 > 2, so the arrow slot is added.
        if (position == tempList.size - 1 ) {
            lines = layoutManagerHistory.flexLines.size + 1
            LogUtils.e("Lines" + lines)
            if (linesNew == 0) {
                linesNew = lines
            }
        }

        // This slot exists only when getItemCount added one past tempList; it has no text, shows
        // the down arrow when folded, and its click refolds or reopens.
        if (position == tempList.size) {
            holder.tvHistory.text = ""
            holder.tvHistory.setDrawableEnd(if (isClosed) R.mipmap.ic_down_more else R.mipmap.ic_top_more)
            holder.itemView.setOnClickListener {
                isExpand = !isExpand
                isClosed = !isClosed
                setHistoryOpenOrFold()
                LogUtils.e("点击")
            }
            holder.tvHistory.setPadding(0, 0, 0, 0)
        } else {
            holder.tvHistory.text = tempList[position].searchName
            holder.tvHistory.clearDrawable()
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, position) }
            holder.tvHistory.setPadding(dp2px(12), dp2px(6), dp2px(12), dp2px(6))
        }
    }

    private fun dp2px(dp: Int): Int {
        return DeviceUtils.dpToPx(context, dp)
    }

    override fun getItemCount(): Int {
        LogUtils.e("linesNew=======$linesNew")
        // The extra slot for the arrow chip exists only when more than maxLines lines were
        // measured.
        return if (linesNew > maxLines) {
            tempList.size + 1
        } else {
            tempList.size
        }
    }

    class RecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvHistory: TextView = view.findViewById(R.id.tv_history)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * 设置openOrFold 数据
     *
     * @param data  数据
     */
    fun setNewData(data: List<SearchHistoryDataBean>) {
        reset()
        historyList.clear()
        historyList.addAll(data)
        // Opening the list first lets the layout manager lay out every item, so the later line
        // count covers the whole list before folding.
        isClosed = false
        setHistoryOpenOrFold()

        if (isFirstShow) {
            isFirstShow = false//第一次显示进行判断行数
            // On the first load the flags are still in their initial folded state, so folding is
            // always attempted.
            handleFold()
        } else {
            // On later loads, folding is retried only if the user left the list folded; otherwise
            // the current line count is stored and the list is shown at once.
            if (isExpand) {
                handleFold()
            } else {
                linesNew = layoutManagerHistory.flexLines.size
                recyclerView.visibility = View.VISIBLE
            }

        }
    }

    private fun handleFold() {
        // The 180ms delay lets a layout pass run so flexLines reflects the new data. Flipping
        // isClosed from false to true makes setHistoryOpenOrFold trim the list, and the view is
        // made visible 20ms after that.
        Handler(Looper.getMainLooper()).postDelayed({
            val lineCount = layoutManagerHistory.flexLines.size
            LogUtils.e("加载完成行数====$lineCount")
            linesNew = lineCount
            if (lineCount > maxLines) {
                isClosed = !isClosed
                setHistoryOpenOrFold()
            } else {
                setCurLabelHeight()
            }
            //延时显示
            Handler(Looper.getMainLooper()).postDelayed({
                recyclerView.visibility = View.VISIBLE
            }, 20)

        }, 180)

    }
    /**
     * 折叠或展开
     */
    fun setHistoryOpenOrFold() {
        // During the first setNewData, isFirstShow is still true, so the height is set only once
        // handleFold calls back here.
        if (!isFirstShow) {
            setCurLabelHeight()
        }
        if (isClosed) {
            getChildMaxLineWidth()
        } else {
            tempList.clear()
            tempList.addAll(historyList)
            notifyDataSetChanged()
        }
    }

    private fun setCurLabelHeight() {
        val layoutParams = recyclerView.layoutParams
        if (isExpand) {
            val totalLines = layoutManagerHistory.flexLines.size
            // For example, 1 line gives 37dp and any other count gives 2 × 37 = 74dp.
            layoutParams.height = if (totalLines == 1) dp2px(37) else dp2px(maxLines * 37)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        recyclerView.layoutParams = layoutParams
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    private fun getChildMaxLineWidth() {
        try {
            if (layoutManagerHistory.flexLines.size > maxLines) {
                // Line index 1 is the second line. For example, firstIndex 4 and itemCount 3 give
                // childCount 7, which keeps items 0–6.
                var childCount = layoutManagerHistory.flexLines[1].itemCount + layoutManagerHistory.flexLines[1].firstIndex
                val firstIndex = layoutManagerHistory.flexLines[1].firstIndex
                var totalChildWidth = 0
                for (i in firstIndex until childCount) {
                    totalChildWidth += layoutManagerHistory.getChildAt(i)?.width ?: 0
                }
                // If the second line's widths plus 28dp exceed 332dp, a single wide chip is
                // narrowed to 280dp; otherwise its last item is dropped.
                if (totalChildWidth + dp2px(28) > dp2px(332)) {
                    if (layoutManagerHistory.flexLines[1].itemCount == 1) {
                        layoutManagerHistory.getChildAt(firstIndex)?.findViewById<TextView>(R.id.tv_history)?.let {
                            val layoutParams = it.layoutParams
                            layoutParams?.width = dp2px(280)
                            it.layoutParams = layoutParams
                        }
                    } else {
                        childCount--
                    }
                }
                tempList.clear()
                for (i in 0 until childCount) {
                    tempList.add(historyList[i])
                }
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reset() {
        // Clearing linesNew lets the next bind of the last chip record a fresh line count.
        linesNew = 0
    }

}
