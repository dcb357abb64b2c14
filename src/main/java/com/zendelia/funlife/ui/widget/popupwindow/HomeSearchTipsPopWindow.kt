/*
 * Shows a tips popup that dismisses itself. A 4000 ms countdown ticking every 500 ms starts during
 * construction, not when the popup is shown, so any delay before showing shortens its visible
 * time. cancelTimer stops the countdown so no later tick can dismiss the popup.
 */
package com.zendelia.funlife.ui.widget.popupwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.DeviceUtils

class HomeSearchTipsPopWindow(val context: Activity) : PopupWindow(context) {

    private val countTimer = CountTimer(4 * 1000, 500)

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_home_tips_pop, null)
        //设置宽高
        width = RelativeLayout.LayoutParams.WRAP_CONTENT
        height = RelativeLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        countTimer.start()
    }

    fun cancelTimer() {
        countTimer.cancel()
    }

    private inner class CountTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * 构造参数：
         * millisInFuture    倒计时时间, 单位毫秒
         * countDownInterval 间隔时间, 每隔countDownInterval毫秒后会执行一次onTick()
         */
        override fun onFinish() {
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {//执行间隔countDownInterval
            // Only the last one or two ticks qualify, so the popup closes roughly 3 to 3.5 s after
            // the timer starts.
            if (millisUntilFinished < 1000 && isShowing) {
                dismiss()
            }
        }
    }

    override fun showAsDropDown(anchor: View?) {
        // A null anchor shows nothing. Otherwise the popup appears 25 dp to the right of and 6 dp
        // up from the anchor's lower-left corner.
        anchor?.let { super.showAsDropDown(anchor, DeviceUtils.dpToPx(context, 25f), -DeviceUtils.dpToPx(context, 6f)) }
    }
}
