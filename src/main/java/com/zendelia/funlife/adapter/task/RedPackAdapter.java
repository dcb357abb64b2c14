/*
 * Binds daily red-packet cells whose look depends on the bean's status code. The day label's size,
 * colour and weight, which packet views show, and the background are all chosen in convert from
 * that code, and the amount is drawn as a two-size span.
 */
package com.zendelia.funlife.adapter.task;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.TaskPacketDataBean;
import com.zendelia.funlife.utils.GlideApp;

import java.util.List;

public class RedPackAdapter extends BaseQuickAdapter<TaskPacketDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public RedPackAdapter(Context context, List<TaskPacketDataBean.DataBean> list) {
        super(R.layout.layout_red_packet_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskPacketDataBean.DataBean item) {
        TextView tvDay = helper.getView(R.id.tv_day);
        // Statuses 2 and 4 get a bold 13dp coloured day label; all other statuses use regular 12dp
        // text.
        boolean enlarge = 2 == item.getStatus() || 4 == item.getStatus();
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, enlarge ? 13 : 12);
        tvDay.setTextColor(enlarge ? ContextCompat.getColor(context, R.color.color_FF3333) : ContextCompat.getColor(context, R.color.color_303030));
        tvDay.setTypeface(enlarge ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Status 4 replaces the packet layout with the animated image; the amount shows for
        // statuses 1 and 2, and the open icon only for 2. For the background, 3 selects the
        // invalid image, 1 or 2 the open image, and any other code, such as 4, the failure image.
        helper.setGone(R.id.iv_packet, 4 == item.getStatus())
                .setGone(R.id.layout_packet, 4 != item.getStatus())
                .setGone(R.id.tv_packet_amount, 1 == item.getStatus() || 2 == item.getStatus())
                .setGone(R.id.iv_can_open, 2 == item.getStatus())
                .setText(R.id.tv_day, item.getDayOfWeek())
                .setBackgroundRes(R.id.layout_packet, 3 == item.getStatus() ? R.mipmap.bg_packet_invalid : (1 == item.getStatus() || 2 == item.getStatus()) ? R.mipmap.bg_packet_open : R.mipmap.bg_packet_failure);
        // The amount is drawn at 15dp followed by the unit at 7dp, and is set even when the amount
        // view is hidden.
        SpanUtils.with((TextView) helper.getView(R.id.tv_packet_amount))
                .append(item.getAmount())
                .setFontSize(15, true)
                .append("元")
                .setFontSize(7, true)
                .create();
        // The animated image is loaded for every row, including rows where it is hidden.
        GlideApp.with(context).load(R.mipmap.bg_packet_gif).into((ImageView) helper.getView(R.id.iv_packet));
    }
}
