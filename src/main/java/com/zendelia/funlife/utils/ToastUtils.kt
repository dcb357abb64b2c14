package com.zendelia.funlife.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

object ToastUtils {

    /** Shows a short toast; empty text shows nothing. Safe to call from any thread. */
    @JvmStatic
    fun shortToast(text: String?) = show(Utils.getApp(), text, 0)

    @JvmStatic
    fun shortToast(@StringRes resId: Int) = shortToast(Utils.getApp().getString(resId))

    @JvmStatic
    fun showMessage(context: Context?, text: String?) = show(context ?: Utils.getApp(), text, 0)

    /** yOffset > 0 lifts the toast that many pixels above the bottom edge. */
    internal fun show(context: Context, text: String?, yOffset: Int) {
        if (text.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread {
            val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
            if (yOffset > 0) toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, yOffset)
            toast.show()
        }
    }
}
