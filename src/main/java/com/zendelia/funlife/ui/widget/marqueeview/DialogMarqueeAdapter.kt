/*
 * Feeds a seemingly endless list of logo tiles. setData stores the entries, and getItemCount
 * reports Integer.MAX_VALUE. Each bind wraps its position onto the stored list, so entries repeat
 * in order as the view scrolls. setData must be called before the first bind, because the list is
 * lateinit.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.setDrawableTop

open class DialogMarqueeAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {

    data class LogoBean(
            var name: String = "",
            var img: Int = 0
    )

    private lateinit var data: ArrayList<LogoBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        return MarqueeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dialog_marquee_item, null))
    }

    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        // The position wraps onto the list: with 3 entries, position 7 binds entry 7 % 3 = 1.
        val item = data.getOrNull(position % data.size) ?: return
        holder.itemView.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = item.name
            it.setDrawableTop(item.img)
        }
    }

    fun setData(data: ArrayList<LogoBean>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }
}
