/*
 * Binds one step of a withdrawal's progress timeline per row: a title, an optional reject note, an
 * optional formatted time, a state icon, and text colors chosen by withdrawStatus. The connector
 * lines above and below the icon depend on the row's position relative to the data size. After
 * binding, the right column is measured and the left column is resized to match its height.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.StringUtils

class WithdrawalProcessAdapter(private val context: Context) : BaseQuickAdapter<WithdrawDetialDataBean.WithdrawProcessListBean, BaseViewHolder>(R.layout.layout_withdraw_process_item) {

    /**
     * Every field of the nullable item is read through safe calls, so a null item falls to the
     * else styling below.
     */
    override fun convert(helper: BaseViewHolder, item: WithdrawDetialDataBean.WithdrawProcessListBean?) {
        // setGone takes the visible state, so the reject note shows only when StringUtils.isEmpty
        // reports it non-empty.
        helper.setText(R.id.tv_title, item?.withdrawProcessDesc)
                .setText(R.id.tv_content, item?.rejectDesc)
                .setGone(R.id.tv_content, !StringUtils.isEmpty(item?.rejectDesc))
        // A missing or non-positive date leaves the text empty and hides the view; for example, 0
        // gives "" and tv_time gone.
        val time = item?.withdrawProcessDate ?: 0
        var timeText = ""
        if (time > 0) {
            timeText = DateUtil.getDateTime(time)
        }
        // The first row's top line is made invisible, which keeps its space, while the last row's
        // bottom line is removed; with 3 rows, position 0 loses its top line and position 2 its
        // bottom line.
        helper.setText(R.id.tv_time, timeText)
                .setGone(R.id.tv_time, time > 0)
                .setVisible(R.id.line_top, helper.adapterPosition != 0)
                .setGone(R.id.line_bottom, helper.adapterPosition != data.size - 1)

        // Statuses 1 to 4 each pick their own icon; any other value, including null, gets the grey
        // icon and the 999999 color that status 4 also uses for text.
        when (item?.withdrawStatus) {
            1 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_doing)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }
            2 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_no)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_FF6D00))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_FF6D00))
            }
            3 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_yes)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }
            4 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_empty)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            }
            else -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_grey)
                        .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            }
        }

        // Match the left column's height to the measured height of the right column
        val layoutRight = helper.getView<LinearLayout>(R.id.layout_right)
        // A spec of 0 is UNSPECIFIED, so the column reports its natural height without waiting for
        // a layout pass.
        layoutRight.measure(0, 0)
        val rightHeight = layoutRight.measuredHeight

        val layoutLeft = helper.getView<LinearLayout>(R.id.layout_left)
        // New params replace the old ones: the width is 30dp converted to pixels, and the height
        // is rightHeight.
        layoutLeft.layoutParams = LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 30f), rightHeight)
    }
}
