package com.zendelia.funlife.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeSectionTabAdapter

/**
 * A home section of goods by category: its title, a row of category tabs and the first page of
 * the checked category's goods. A tap on a tab shows that category's goods. The section stays
 * hidden while there is no category.
 */
abstract class HomeCategorySection<C, G>(
    fragment: Fragment,
    container: ViewGroup,
    @StringRes title: Int,
    protected val goodsAdapter: BaseQuickAdapter<G, BaseViewHolder>
) : HomeSection(fragment) {

    /**
     * The view is inflated unattached and added in init, so sections appear in the container in
     * the order they are built.
     */
    protected val view: View = LayoutInflater.from(container.context)
        .inflate(R.layout.layout_home_category_section, container, false)
    private val tabs: RecyclerView = view.findViewById(R.id.rv_section_tabs)
    private val tabAdapter = HomeSectionTabAdapter()
    /**
     * Kept so that a tapped tab position maps back to its category.
     */
    private var categories: List<C> = listOf()

    init {
        container.addView(view)
        // Hidden until load returns at least one category.
        view.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_section_title).setText(title)
        tabs.adapter = tabAdapter
        view.findViewById<RecyclerView>(R.id.rv_section_goods).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = goodsAdapter
        }
        tabAdapter.setOnItemClickListener { _, _, position -> select(position) }
    }

    /** Asks for the categories; result gets them in their order. */
    protected abstract fun requestCategories(result: (List<C>) -> Unit)

    protected abstract fun titleOf(category: C): String

    /** The tab checked first. */
    protected open fun firstOf(categories: List<C>) = 0

    /** Asks for the first page of a category's goods. */
    protected abstract fun requestGoods(category: C, result: (List<G>) -> Unit)

    override fun load() = requestCategories { list ->
        categories = list
        view.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // One column per category puts all tabs in a single row. GridLayoutManager rejects a span
        // count below 1, so an empty list still uses 1.
        tabs.layoutManager = GridLayoutManager(view.context, maxOf(1, list.size))
        tabAdapter.setNewData(list.map { titleOf(it) })
        // coerceIn keeps an out-of-range firstOf on a real tab. For example, -1 from an unmatched
        // indexOfFirst becomes 0.
        if (list.isNotEmpty()) select(firstOf(list).coerceIn(list.indices))
    }

    private fun select(position: Int) {
        // checked is set before the request, so the callback's check compares against the latest
        // tap.
        tabAdapter.checked = position
        tabAdapter.notifyDataSetChanged()
        requestGoods(categories[position]) { goods ->
            // An answer for a tab no longer checked is dropped.
            if (tabAdapter.checked == position) goodsAdapter.setNewData(goods)
        }
    }
}
