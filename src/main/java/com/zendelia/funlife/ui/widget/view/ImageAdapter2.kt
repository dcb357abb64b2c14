package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zendelia.funlife.ui.fragment.FragmentImage

/**
 * Pages of the image preview: one page per image, shown on the few page views it is given,
 * reused in turn (page i on views[i % views.size]); the pager keeps at most three pages alive.
 */
class ImageAdapter2(
    context: Context,
    private val views: ArrayList<FragmentImage>,
    private val images: List<String>?
) : PagerAdapter() {

    /** The page each view shows now. */
    private val shown = HashMap<View, Int>()

    override fun getCount(): Int = images?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position % views.size]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        view.setData(images!![position])
        shown[view] = position
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // A view that already shows a newer page stays.
        if (shown[obj] == position) {
            container.removeView(obj as View)
            shown.remove(obj)
        }
    }
}
