/*
 * Shows the user's gold balance and converts it to money, with two tabbed list pages for gold
 * details and conversion records. initData wires the pager and tabs, then asks the presenter for
 * the balance and the conversion rate. The presenter answers through setGoldData and
 * setConvertProportion, which fill goldNub and proportion. The convert button checks those two
 * fields locally before calling convertGold. A success reply shows a result dialog, re-requests
 * the balance and refreshes both list pages.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.contract.GoldConvertContract
import com.zendelia.funlife.ui.fragment.earn.GoldConvertLogFragment
import com.zendelia.funlife.ui.fragment.earn.GoldDetailFragment
import com.zendelia.funlife.ui.presenter.GoldConvertPresenter
import com.zendelia.funlife.ui.widget.dialog.GoldConvertDialog
import com.zendelia.funlife.utils.ext.showToast

/**
 *金币兑换页面
 *
 */
class GoldConvertActivity : BaseMvpActivity<GoldConvertContract.GoldConvertView,
        GoldConvertPresenter>(), GoldConvertContract.GoldConvertView {

    /**
     * Gold needed per yuan, parsed in setConvertProportion. It stays 0 until then, or when parsing
     * fails, and 0 lets any balance, even 0, pass the button check.
     */
    private var proportion = 0

    /** The balance from the last setGoldData; 0 until it arrives. */
    private var goldNub = 0

    /**
     * Keep index 0 and 1 in this order: titles lines up with it by position, and
     * onGoldConvertSuccess casts each index to its own fragment type.
     */
    private val fragments = arrayListOf<Fragment>(GoldDetailFragment(), GoldConvertLogFragment())

    private val titles = arrayListOf<String>("金币明细", "兑换记录")

    override fun getLayoutId(): Int {
        return R.layout.activity_gold_convert
    }

    override fun initListener() {
        // Local check only: with proportion 10000, a balance of 9999 shows a toast instead of
        // converting, while 10000 shows the loading window and asks the presenter.
        findViewById<TextView>(R.id.tv_convert)?.setOnClickListener {
            if (goldNub < proportion) {
                showToast("金币余额不足")
            } else {
                getLoadingWindow()?.show()
                mPresenter.convertGold()
            }
        }

        findViewById<TabLayout>(R.id.tab_gold)?.addOnTabSelectedListener(object : TabLayout
        .OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // A tab may have no custom view yet, so one is inflated on demand; regular 14sp here
            // is the unselected counterpart of the bold 15sp in onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val customView = tab.customView
                val tabText = customView?.findViewById<TextView>(android.R.id.text1)
                tabText?.apply {
                    typeface = Typeface.DEFAULT
                    textSize = 14f
                }

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val customView = tab.customView
                val tabText = customView?.findViewById<TextView>(android.R.id.text1)
                tabText?.apply {
                    // Reuses the tab layout's own color list for the custom text, so its colors
                    // still follow the TabLayout's selected and unselected states.
                    setTextColor(this@GoldConvertActivity.findViewById<TabLayout>(R.id.tab_gold).tabTextColors)
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 15f
                }
            }

        })
    }

    override fun initData() {
        setMyTitle("金币兑换")
        backActivity()
        findViewById<ViewPager>(R.id.vp_gold)?.also {
            it.adapter = MyPageAdapter(
                supportFragmentManager,
                fragments,
                titles)
            // With 2 pages, both stay retained while the other is shown, so neither list fragment
            // is torn down when the user switches tabs.
            it.offscreenPageLimit = fragments.size
            findViewById<TabLayout>(R.id.tab_gold)?.setupWithViewPager(it)
        }
        // Both requests are fired together; until both replies arrive, the button check uses
        // whichever of goldNub and proportion is still 0.
        mPresenter?.getGold()
        mPresenter?.getConvertProportion()
    }

    override fun createPresenter(): GoldConvertPresenter {
        return GoldConvertPresenter(this)
    }

    /**
     * A null bean sets goldNub to 0 and each label to null text, which a TextView shows as empty.
     */
    override fun setGoldData(data: GoldNubBean?) {
        goldNub = data?.goldBean ?: 0
        findViewById<TextView>(R.id.tv_gold_nub)?.text = data?.goldBean?.toString()
        findViewById<TextView>(R.id.tv_today_gold)?.text = data?.todayGoldBean?.toString()
        findViewById<TextView>(R.id.tv_total_gold)?.text = data?.accumulatedGoldBean?.toString()
    }

    /**
     * Leaves goldNub and the labels at their previous values.
     */
    override fun onGoldFailed(message: String?) {
    }

    /**
     * Runs after the presenter reports a successful conversion; nub is passed straight to the
     * dialog.
     */
    override fun onGoldConvertSuccess(nub: String) {
        getLoadingWindow()?.dismiss()
        val dialog = GoldConvertDialog(nub)
        dialog.setOnClickListener(object : GoldConvertDialog.OnClickListener {
            override fun onCheckClick() {
                //查看收益明细
                val intent = Intent(this@GoldConvertActivity, MyEarningsActivity::class.java)
                // earningType 2 is the value MyEarningsActivity receives when opened from this
                // screen, and the dialog is dismissed after starting it.
                intent.putExtra("earningType", 2)
                startActivity(intent)
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
        // Once the dialog is up, other screens are told to refresh user info. The balance is then
        // fetched again, so setGoldData replaces goldNub and the labels, and both tab lists are
        // reloaded.
        sendMessage(Constants.REFRESH_USER_INFO)
        mPresenter?.getGold()
        (fragments[0] as? GoldDetailFragment)?.refreshDetailList()
        (fragments[1] as? GoldConvertLogFragment)?.refreshConvertList()
    }

    /**
     * Closes the loading window opened by the convert button and shows the presenter's message.
     */
    override fun onGoldConvertFailed(message: String?) {
        getLoadingWindow()?.dismiss()
        showToast(message)
    }

    override fun setConvertProportion(proportion: String) {
        // A non-integer value such as "1000.5" throws and falls back to 0, while the label below
        // still shows the raw string.
        this.proportion = try {
            proportion.toInt()
        } catch (e: Exception) {
            0
        }
        findViewById<TextView>(R.id.tv_proportion)?.text = "  (${proportion}金币≈1元)"
    }
}
