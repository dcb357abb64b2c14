/*
 * Builds a ViewPager with STATUSES pages of PhoneBillFragment, each given its page index, and
 * keeps a row of tab TextViews in step with it. Tapping a tab moves the pager, and selecting a
 * page recolours the tabs.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zendelia.funlife.R

/**
 * My phone-bill cash-back cards, one PhoneBillFragment per coupon status: usable (0), used (1),
 * expired (2). The page of PhoneBillActivity and of MainActivity's phone-bill tab.
 */
class PhoneBillTabFragment : Fragment(R.layout.layout_fragment_phone_bill) {

    private lateinit var tabs: LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs = view.findViewById(R.id.ll_tabs)
        val viewPager = view.findViewById<ViewPager>(R.id.vp_phone_bill)
        // With the limit at STATUSES, every page stays created while the user switches pages.
        viewPager.offscreenPageLimit = STATUSES
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = STATUSES
            override fun getItem(position: Int): Fragment = PhoneBillFragment(position)
        }
        // Tab i moves the pager to page i, so the children of ll_tabs have to be in page order.
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).setOnClickListener { viewPager.currentItem = i }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // Colours the first tab by hand, since onPageSelected is not called for the starting page.
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        // Each child is cast to TextView, so any other view type here would throw.
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(requireContext(), if (i == index) R.color.ff2e51 else R.color.color_333333)
            )
        }
    }

    companion object {
        const val STATUSES = 3
    }
}
