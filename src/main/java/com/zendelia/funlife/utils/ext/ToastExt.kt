@file:JvmName("ToastExtKt")

package com.zendelia.funlife.utils.ext

import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.ToastUtils

/**
 * Shows the text as a short toast; yOffset > 0 lifts it that many pixels above the bottom edge.
 * Empty text shows nothing.
 */
fun String?.showToast(yOffset: Int = 0) = ToastUtils.show(Utils.getApp(), this, yOffset)

/**
 * A plain-function form of the extension above, called with no offset.
 */
fun showToast(msg: String?) = msg.showToast()
