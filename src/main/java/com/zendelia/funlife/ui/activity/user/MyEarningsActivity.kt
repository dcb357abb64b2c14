package com.zendelia.funlife.ui.activity.user

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.ui.fragment.mine.MyEarningsFragment2
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.switchStatus

/**
 * 我的收益: the amount that can be withdrawn and the rebate orders, one MyEarningsFragment2 per
 * rebate type. The extra "earningType" opens the tab of that type.
 */
class MyEarningsActivity : BaseActivity() {

    /**
     * There is one fragment per type, in TYPES order, so tab index, page index and type index are
     * always the same.
     */
    private val fragments by lazy { TYPES.map { MyEarningsFragment2(it) } }

    private val tabs = ArrayList<TextView>()

    private val viewPager get() = findViewById<ViewPager>(R.id.vp_earnings)

    override fun getLayoutId(): Int = R.layout.activity_my_earnings

    override fun initData() {
        setMyTitle("我的收益")
        backActivity()
        val bar = findViewById<LinearLayout>(R.id.ll_tabs)
        TITLES.forEachIndexed { index, title ->
            val tab = TextView(this)
            tab.text = title
            tab.gravity = Gravity.CENTER
            // A tab moves the pager to its own index. The pager's listener then colours the tab.
            tab.setOnClickListener { viewPager.currentItem = index }
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        // All four pages stay alive, so each one keeps its loaded list when the tabs switch.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = MyPageAdapter(supportFragmentManager, ArrayList(fragments), ArrayList(TITLES))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // An unknown type gives indexOf -1, which becomes the first tab. For example, earningType
        // 2 opens 已到账 and 7 opens 全部.
        val current = TYPES.indexOf(intent.getIntExtra("earningType", 0)).coerceAtLeast(0)
        viewPager.currentItem = current
        // The tab is coloured here because moving to page 0 while it is already current fires no
        // onPageSelected.
        selectTab(current)
        switchNetWork()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            switchNetWork()
        }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (index == position) R.color.color_FF6D1D else R.color.color_333333))
        }
    }

    /** Shows the list when online (reloading the current page if it was loaded), else the offline view. */
    fun switchNetWork() {
        switchStatus(this, findViewById<View>(R.id.ll_content), findViewById<View>(R.id.layout_no_net), {
            val fragment = fragments[viewPager.currentItem]
            // Only a page that has loaded once is reloaded. A page never loaded is left to its own
            // lazy load.
            if (fragment.isLoad) fragment.lazyLoad()
        }, {
            ToastUtils.shortToast(R.string.notnetwork)
        })
    }

    /** The totals of the first page: what can be withdrawn, the order count and each type's amount. */
    fun upDateTop(data: EarningsDataBean) {
        findViewById<TextView>(R.id.tv_can_withdraw).text = data.canWithDraw
        findViewById<TextView>(R.id.tv_order_count).text = "共${data.totalCount}笔订单"
        for (type in data.rebateTypeList) {
            // Types arrive as strings. One that is not a number, or not in TYPES, leaves every tab
            // unchanged.
            val index = TYPES.indexOf(type.type.toIntOrNull())
            // An empty amount shows the label alone. Otherwise msg 已到账 with amount 12.5 shows
            // 已到账¥12.5.
            if (index >= 0) tabs[index].text = if (type.amount.isEmpty()) type.msg else "${type.msg}¥${type.amount}"
        }
    }

    companion object {
        /** Rebate types of the tabs: all, on the way, credited, invalid. */
        val TYPES = listOf(0, 1, 2, 3)
        val TITLES = listOf("全部", "即将到账", "已到账", "已失效")
    }
}
