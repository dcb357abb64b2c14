/*
 * Binds each equity category to a row with its title and a nested list of its items, drawn by
 * EquityChildAdapter. Clicks on nested items are passed to one OnChildClickListener set through
 * setOnChildPositionListener. The listener field is read when the click happens, so it may be set
 * before or after rows are bound.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item

class EquityCategoryAdapter(private val context: Context, data: MutableList<GoodsCategoryDataBean>?) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_category_item, data) {

    interface OnChildClickListener {
        fun childClick(item: Item?)
    }

    private var childClickListener: OnChildClickListener? = null

    /**
     * Any exception while binding is caught and printed, so one bad category does not stop the
     * bind.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        try {
            helper.setText(R.id.tv_category_title, item.title)
            helper.addOnClickListener(R.id.rv_equity)
            initChildRecyclerView(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new child adapter is built on every bind, so a recycled row always shows the current
     * category's items. toMutableList gives the child its own copy of the list.
     */
    private fun initChildRecyclerView(
        helper: BaseViewHolder,
        item: GoodsCategoryDataBean
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_equity)
        val childAdapter = EquityChildAdapter(context, item.items?.toMutableList())
        recyclerView?.adapter = childAdapter
        childAdapter.setOnItemClickListener { adapter, _, position ->
            childClickListener?.childClick(adapter.getItem(position) as? Item)
        }
    }

    fun setOnChildPositionListener(childClickListener: OnChildClickListener?) {
        this.childClickListener = childClickListener
    }


}
