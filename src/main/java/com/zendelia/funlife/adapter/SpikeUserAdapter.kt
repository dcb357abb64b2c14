/*
 * Lists flash-sale buyers, giving the first four positions their own rank icons and showing each
 * user's name, grab time and avatar.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.UserSeckillRecordVo

class SpikeUserAdapter(data: List<UserSeckillRecordVo>) :
        BaseQuickAdapter<UserSeckillRecordVo, BaseViewHolder>(R.layout.layout_spike_user_item, data) {
    override fun convert(helper: BaseViewHolder, item: UserSeckillRecordVo) {
        try {
            val position = helper.adapterPosition
            // Position 4 and up, and NO_POSITION (-1), all fall back to icon_five.
            val pic = when (position) {
                0 -> R.mipmap.icon_one
                1 -> R.mipmap.icon_two
                2 -> R.mipmap.icon_three
                3 -> R.mipmap.icon_four
                else -> R.mipmap.icon_five
            }
            helper.setImageResource(R.id.iv_number, pic)
                .setText(com.zendelia.funlife.ghsc.R.id.tv_phone, item.userName)
                .setText(R.id.tv_second, item.grabTime)
            // Loading through the application context ties the request to the application's
            // lifecycle rather than a screen's. icon_header is shown while loading and when the
            // load fails.
            Glide.with(BaseApplication.getInstance().applicationContext)
                .load(item.headPortrait)
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .into(helper.getView<ImageView>(R.id.iv_header))
        } catch (e: Exception) {
        }
    }
}
