/*
 * Binds win notices to a marquee that appears endless: getItemCount reports Integer.MAX_VALUE and
 * each position wraps onto the list given to setData. Each bind renders the notice's text as HTML
 * into the text view. It also loads the user image into the image view, or a default head image
 * when there is no URL.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

class MarqueeAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {

    private var marqueeEntities: List<IWinNotice>? = null

    fun setData(marqueeEntities: List<IWinNotice>?) {
        this.marqueeEntities = marqueeEntities
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        return MarqueeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_home_notice_item, null))
    }

    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        // With no list or an empty one, rows stay unbound, which also keeps the modulo below from
        // dividing by zero.
        val marqueeEntities = this.marqueeEntities ?: return
        if (marqueeEntities.isEmpty()) {
            return
        }
        // With 5 notices, position 12 shows notice 12 % 5 = 2.
        val marqueeEntity = marqueeEntities.getOrNull(position % (marqueeEntities.size)) ?: return
        // The overload that takes flags exists from API 24 (N); older devices use the
        // single-argument form.
        val winInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(marqueeEntity.getWinInfo(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(marqueeEntity.getWinInfo())
        }
        holder.itemView.findViewById<TextView>(R.id.home_notice_item_tv)?.text = winInfo
        holder.itemView.findViewById<ShapeableImageView>(R.id.home_notice_item_iv)?.apply {
            // A null URL falls back to the bundled default head image resource.
            ImageLoader.load(Glide.with(this), marqueeEntity.getUserUrl()
                    ?: R.mipmap.ic_head_normal, this)
        }
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }
}
