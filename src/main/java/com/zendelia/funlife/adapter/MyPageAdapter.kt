/*
 * Pages a fixed list of fragments, taking each title from the same index in titles, so titles
 * needs at least as many entries as fragments. Only the visible page is resumed.
 */
package com.zendelia.funlife.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyPageAdapter(
    fm: FragmentManager, private val fragments: ArrayList<out Fragment>, private val titles: ArrayList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
