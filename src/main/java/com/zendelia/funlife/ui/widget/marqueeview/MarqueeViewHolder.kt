/*
 * A bare holder used by both marquee adapters, which look up child views by id on each bind.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarqueeViewHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)
}
