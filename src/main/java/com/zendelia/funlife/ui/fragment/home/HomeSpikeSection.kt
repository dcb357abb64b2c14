/*
 * Shows seckill sessions as a single row of tabs above a three-column goods grid. load puts all
 * sessions in the tab row and picks one by the current time. select, also run by a tab tap, marks
 * that session, restarts the countdown and swaps the goods. The goods grid has a footer with its
 * own button to the seckill page.
 */
package com.zendelia.funlife.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeSpikeGoodsAdapter
import com.zendelia.funlife.adapter.home.HomeSpikeSessionAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.databinding.LayoutFooterSpikeBinding
import com.zendelia.funlife.databinding.LayoutSpikeOneBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ext.goToWeb

/**
 * The seckill strip (spike): today's sessions, the session on now selected first, with its
 * countdown and goods. A goods tap opens that goods' seckill detail; "more" and the list's footer
 * open the seckill page. The strip stays hidden while there is no session.
 */
class HomeSpikeSection(fragment: Fragment, container: ViewGroup) : HomeSection(fragment) {

    /**
     * The view is inflated straight into the container, so the section's place among the home
     * sections follows its construction order.
     */
    private val binding = LayoutSpikeOneBinding.inflate(LayoutInflater.from(container.context), container, true)
    /**
     * The footer is inflated without a parent and handed to the goods adapter as its footer.
     */
    private val footer = LayoutFooterSpikeBinding.inflate(LayoutInflater.from(container.context))
    private val sessionAdapter = HomeSpikeSessionAdapter()
    private val goodsAdapter = HomeSpikeGoodsAdapter()

    init {
        binding.root.visibility = View.GONE
        binding.rvSession.adapter = sessionAdapter
        binding.rvSpikeGoods.layoutManager = GridLayoutManager(container.context, 3)
        binding.rvSpikeGoods.adapter = goodsAdapter
        goodsAdapter.setFooterView(footer.root)
        binding.tvMore.setText(R.string.str_home_more)
        binding.tvMore.setOnClickListener { goToWeb(activity, UrlPath.ONE_SPIKE_URL) }
        footer.btnMoreSpike.setOnClickListener { goToWeb(activity, UrlPath.ONE_SPIKE_URL) }
        // The tapped session object itself is passed on, which select matches by identity.
        sessionAdapter.setOnItemClickListener { _, _, position -> sessionAdapter.getItem(position)?.let { select(it) } }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val goods = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            // openGoods opens nothing when the goods has no itemId.
            openGoods(goods.itemId, goods.goodsName, goods.coverPic) { activityFlag = GoodsDataBean.SPIKE }
        }
    }

    override fun load() = viewModel.load({ spike() }) { list ->
        val sessions = list ?: arrayListOf()
        binding.root.visibility = if (sessions.isEmpty()) View.GONE else View.VISIBLE
        // There is one column per session, with at least 1, so every session fits in one row.
        binding.rvSession.layoutManager = GridLayoutManager(binding.root.context, maxOf(1, sessions.size))
        sessionAdapter.setNewData(sessions)
        val now = System.currentTimeMillis()
        (sessions.firstOrNull { now >= (it.startDate ?: 0L) && now < (it.endDate ?: 0L) } ?: sessions.firstOrNull())?.let { select(it) }
    }

    /** Shows a session: its title, the countdown to its start or end, and its goods. */
    private fun select(session: HomeSpikeBean) {
        // Identity comparison marks only the passed object, even if two sessions are equal.
        sessionAdapter.data.forEach { it.isSelected = it === session }
        sessionAdapter.notifyDataSetChanged()
        binding.tvSpikeSession.text = session.titleStatic
        // A missing countdown starts the timer from 0.
        binding.cvCountdown.start(session.countdown ?: 0L)
        goodsAdapter.setNewData(session.goodsEntrances ?: arrayListOf())
    }
}
