@file:JvmName("UtilsExtKt")

package com.zendelia.funlife.utils.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import org.greenrobot.eventbus.EventBus

/** dp to whole pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Posts the shared MessageEvent with code and no data. */
fun sendMessage(code: Int) = sendMessageWithData(code, null)

/** Posts the shared MessageEvent with code and data. */
fun sendMessageWithData(code: Int, data: Any?) {
    // Code and data are set just before posting. A null data overwrites whatever an earlier post
    // left.
    val event = MessageEvent.getInstance()
    event.mCode = code
    event.mData = data
    EventBus.getDefault().post(event)
}

/** True for a VIP member. */
val isVip: Boolean
    get() = ConfigUtils.getVipLevel(Utils.getApp()) > 0

/** A click listener that ignores repeated taps (AntiShakeUtils). */
fun View.setOnNotMultiClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (!AntiShakeUtils.isInvalidClick(it)) block(it)
    }
}

/** The same listener on each of views. */
fun setOnNotMultiClickListener(vararg views: View?, block: (View) -> Unit) {
    views.forEach { it?.setOnNotMultiClickListener(block) }
}

/** Shakes the view (a small back-and-forth rotation) until it is detached. */
fun View.startShakeAnimation() {
    // The angles are in degrees. The 400 ms startDelay applies only before the first run, so the
    // 800 ms repeats follow back to back.
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -12f, 12f, -12f, 12f, 0f).apply {
        duration = 800
        startDelay = 400
        repeatCount = ValueAnimator.INFINITE
        // An INFINITE animator would otherwise keep running after its view is gone.
        startOnDetach(this@startShakeAnimation)
        start()
    }
}

/** Turns the view round and round, one turn every 3 s, until it is detached. */
fun View.rotation() {
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 3000
        // Linear speed joins the 360° wrap to the next 0° without a pause, so the spin looks
        // continuous.
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        startOnDetach(this@rotation)
        start()
    }
}

/**
 * Cancels on the first detach and then removes itself. A view that is attached again stays still.
 */
private fun ValueAnimator.startOnDetach(view: View) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            cancel()
            v.removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * Disables button for seconds, showing "text (n)" as it counts down, then shows text and enables it.
 */
fun btnCountDown(button: TextView?, text: String, seconds: Int) {
    button ?: return
    button.isEnabled = false
    fun tick(left: Int) {
        // For example, seconds = 3 shows "text (3)", "(2)" and "(1)", then plain text after 3 s.
        // Zero or less enables the button at once.
        if (left <= 0) {
            button.text = text
            button.isEnabled = true
        } else {
            button.text = "$text ($left)"
            button.postDelayed({ tick(left - 1) }, 1000)
        }
    }
    tick(seconds)
}

/** True on a Huawei device. */
fun isHuaWei(context: Context?): Boolean =
    Build.MANUFACTURER.equals("HUAWEI", true) || Build.BRAND.equals("HUAWEI", true)

/** Ids of the popups the server has withdrawn (sent as a page's backPopupNew). */
val invalidPopupIds = HashSet<Int>()

/** Records these popups as withdrawn. */
fun List<PopupNewVo>?.setInvalidPopup() {
    // Null ids are skipped, and the set collapses duplicates.
    this?.forEach { vo -> vo.id?.let { invalidPopupIds.add(it) } }
}

/**
 * Copies text (e.g. an official account name) and opens WeChat to paste it; without WeChat the text
 * is only copied. The copy is remembered so the clipboard search does not pick it up.
 */
fun copyTextToWx(activity: Activity, text: String) {
    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("text", text))
    ConfigUtils.setClipboardData(activity, text)
    // This returns null when WeChat is not installed.
    val wx = activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
    if (wx == null) {
        showToast("已复制，请安装微信后粘贴")
        return
    }
    showToast("已复制，请在微信中粘贴")
    // NEW_TASK opens WeChat in its own task rather than on top of this one.
    wx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(wx)
}
