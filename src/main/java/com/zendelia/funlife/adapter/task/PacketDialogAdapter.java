/*
 * Binds red-packet rows that either count down to being openable or, once opened, show their
 * result. convert starts a per-row RxJava countdown when the bean still has seconds left and
 * renders the amount for opened beans. It then either runs the open animation or sets visibility
 * directly. A caller marks a row with showAnimation before that row is rebound, and the mark is
 * cleared after one animated bind. The countdown writes the remaining seconds and the final status
 * back into the bean.
 */
package com.zendelia.funlife.adapter.task;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.TaskPacketDialogDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each row holds its own countdown (in its view's tag) and the bean counts down with it;
 * currentTime follows the countdown that ticked last.
 */
public class PacketDialogAdapter extends BaseQuickAdapter<TaskPacketDialogDataBean, BaseViewHolder> {

    /**
     * Used to load colours and animation resources.
     */
    private final Context context;
    /**
     * The adapter position waiting for the open animation; -1 means none is pending.
     */
    private int position = -1;
    /**
     * Holds only the most recent subscription; each row's own subscription lives in its view tag,
     * and the dispose calls use that tag.
     */
    private Disposable disposable;
    private long currentTime = 0;

    public PacketDialogAdapter(Context context, List<TaskPacketDialogDataBean> list) {
        super(R.layout.layout_packet_dialog_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskPacketDialogDataBean item) {
        // The countdown text is set at once, so the row does not show stale text before the first
        // tick arrives on the main thread.
        if (item.getCountDownSecond() > 0) {
            helper.setText(R.id.tv_count_down, String.format("%ss后可拆", item.getCountDownSecond()));
            startTimeDown(helper, item);
        } else {
            if (2 == item.getStatus()) {
                // An amount of exactly "0" shows a red 14dp message instead of a price; any other
                // string, including "0.00", is shown as a price.
                if ("0".equals(item.getAmount())) {
                    SpanUtils.with((TextView) helper.getView(com.zendelia.funlife.ghsc.R.id.tv_amount))
                            .append("很遗憾")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ED3A35))
                            .setFontSize(14, true)
                            .create();
                } else {
                    // The price is a bold 20dp currency sign followed by the amount in bold 24dp,
                    // both in the same colour.
                    SpanUtils.with((TextView) helper.getView(com.zendelia.funlife.ghsc.R.id.tv_amount))
                            .append("¥")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_EB342F))
                            .setFontSize(20, true)
                            .setBold()
                            .append(item.getAmount())
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_EB342F))
                            .setFontSize(24, true)
                            .setBold()
                            .create();
                }
                helper.setText(R.id.tv_state, "0".equals(item.getAmount()) ? "未获得" : "已领取");
            }
        }
        // The animation runs only when the marked row is bound with status 2, and resetting
        // position makes later binds of that row static; if the marked row binds with another
        // status, the mark stays set.
        if (helper.getAdapterPosition() == position && item.getStatus() == 2) {
            openAnimation(helper, item);
            position = -1;
        } else {
            setViewGone(helper, item);
        }
    }


    private void startTimeDown(BaseViewHolder helper, TaskPacketDialogDataBean item) {
        // A rebind of the row stops the row's running countdown before starting from the seconds
        // still left on the bean.
        Object running = helper.itemView.getTag(R.id.tv_count_down);
        if (running instanceof Disposable) {
            ((Disposable) running).dispose();
        }
        // Captured once, so the mapped values count down from the seconds at bind time even though
        // the bean is updated on every tick.
        final int start = item.getCountDownSecond();
        // interval emits 0, 1, 2, ..., and take(start + 1) with the map turns these into start
        // down to 0: for start 3 the ticks show 3, 2, 1, 0 about a second apart, then completion
        // fires.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                //转换为剩余秒数
                .map(aLong -> start - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    helper.setText(R.id.tv_count_down, String.format("%ss后可拆", aLong));
                    currentTime = aLong;
                    // Writing the seconds back lets a rebind resume from where this countdown
                    // stopped.
                    item.setCountDownSecond(aLong.intValue());

                }, throwable -> {

                }, () -> {
                    // On completion the countdown label is hidden and the bean becomes status 1
                    // without a rebind, so the other views keep the state from the last bind.
                    LogUtils.e("拆红包倒计时结束");
                    helper.setGone(R.id.tv_count_down, false);
                    item.setCountDownSecond(0);
                    item.setStatus(1);
                    currentTime = 0;
                });
        // Stored on the row view so that a rebind or a detach can stop this subscription.
        helper.itemView.setTag(R.id.tv_count_down, disposable);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching a row stops that row's countdown; the bean keeps the seconds left.
        Object running = holder.itemView.getTag(R.id.tv_count_down);
        if (running instanceof Disposable) {
            ((Disposable) running).dispose();
        }
    }

    private void setViewGone(BaseViewHolder helper, TaskPacketDialogDataBean bean) {
        // Status 2 shows the open layout, amount and state text and hides the closed layout; every
        // other status does the reverse, and the countdown shows while seconds remain.
        helper.setGone(R.id.layout_packet_open, 2 == bean.getStatus())
                .setGone(R.id.layout_packet_closed, 2 != bean.getStatus())
                .setGone(com.zendelia.funlife.ghsc.R.id.tv_amount, 2 == bean.getStatus())
                .setGone(R.id.tv_state, 2 == bean.getStatus())
                .setGone(R.id.tv_count_down, bean.getCountDownSecond() > 0)
        ;
    }

    private void openAnimation(BaseViewHolder helper, TaskPacketDialogDataBean item) {
        // The closed layout animates out first; only when that animation ends are the final
        // visibilities applied and the open layout animated in, so the closed layout stays visible
        // while it hides.
        Animation hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_task_hide);
        helper.getView(R.id.layout_packet_closed).startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setViewGone(helper, item);
                Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_task_show);
                helper.getView(R.id.layout_packet_open).startAnimation(showAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Takes effect at the next bind of that adapter position; this method does not itself rebind
     * the row.
     */
    public void showAnimation(int position) {
        this.position = position;
    }

    /**
     * Returns 0 before any countdown ticks and after a countdown completes.
     */
    public long getCurrentTime() {
        return currentTime;
    }
}
