package com.zendelia.funlife.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pager of fixed fragments with tab titles. Pages that are not current are marked not visible to
 * the user, which the fragment bases read to tell when a page is shown.
 */
@Suppress("DEPRECATION")
class MyFragmentPagerAdapter(
    private val fm: FragmentManager,
    private val fragments: Array<out Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm) {

    /**
     * Returns the given instance; this adapter never creates fragments.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles must be at least as long as fragments, or this index throws.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * Detaches this adapter from the pager and removes its pages from the fragment manager, so an
     * adapter that replaces it makes its own pages instead of finding these.
     */
    fun clear(viewPager: ViewPager?) {
        // The adapter is detached before the fragments go, so the pager no longer asks this
        // adapter for pages.
        viewPager?.adapter = null
        val transaction = fm.beginTransaction()
        for (fragment in fragments) {
            // Only added fragments are removed.
            if (fragment.isAdded) {
                transaction.remove(fragment)
            }
        }
        // Runs at once, so the pages are gone before a new adapter is set. Allowing state loss
        // lets it run after the state is saved.
        transaction.commitNowAllowingStateLoss()
    }
}
