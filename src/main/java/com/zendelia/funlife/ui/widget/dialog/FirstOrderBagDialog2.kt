/*
 * Shows a centered, full-width first-order offer with a live countdown and a buy button. onCreate
 * sets the content and window size, wires the button and starts a CountDownTimer that refreshes
 * the CountdownView each second. dismiss cancels both, so no tick updates a closed dialog. show is
 * skipped when the owning activity is destroyed.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.AntiShakeUtils

class FirstOrderBagDialog2(
    private val context: BaseActivity,
    private val time: Long? = 0
) : Dialog(context, R.style.wechat_dialog) {

    /**
     * Created only when time is zero or more, and null until then.
     */
    private var downTimer: CountDownTimer? = null

    private var mBuyClickListener: OnBuyClickListener? = null

    interface OnBuyClickListener {
        /**
         * @param v view
         */
        fun buyClick(v: View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_first_order_bag_2)
        // The attributes are changed after setContentView, matching the width to the screen and
        // the height to the content.
        window?.let { window ->
            val lp: WindowManager.LayoutParams = window.attributes
            window.setGravity(Gravity.CENTER)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        setCanceledOnTouchOutside(true)
        initView()
        initData()
    }

    private fun initData() {
        // With time 60000, one minute shows at once and the timer then ticks about every 1000 ms
        // down toward zero. A negative time skips the countdown entirely.
        if (time!! >= 0) {
            findViewById<CountdownView>(R.id.tv_time_down)?.updateShow(time)

            downTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<CountdownView>(R.id.tv_time_down)?.updateShow(millisUntilFinished)
                }

                override fun onFinish() {}
            }

            downTimer?.start()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.btn_bag_dialog_buy)?.setOnClickListener {
            // Clicks that AntiShakeUtils rejects are dropped before they reach the listener.
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            mBuyClickListener?.buyClick(it)
        }
    }

    override fun dismiss() {
        downTimer?.cancel()
        findViewById<CountdownView>(R.id.tv_time_down)?.stop()
        super.dismiss()
    }

    override fun show() {
        if (ActivityUtil.isDestroy(context)) {
            return
        }
        super.show()
    }

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        mBuyClickListener = onBuyClickListener
    }
}
