/*
 * Builds its layout in code: the share text above a tappable line that calls share(). share()
 * sends that text as plain text and then dismisses the dialog. The text is a getter, so it is
 * recomputed from the bean on each read.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zendelia.funlife.bean.ShareDataBean

/**
 * Shares the app's share text (title, content, link) to WeChat through the system share sheet;
 * without WeChat installed the sheet offers the other apps.
 */
class ShareWechatDialog(private val activity: Activity, private val data: ShareDataBean.DataBean?) : Dialog(activity) {

    /**
     * Null and empty parts are dropped and the rest joined by newlines; a null bean gives an empty
     * string.
     */
    private val text get() = listOfNotNull(data?.title, data?.content, data?.linkUrl).filter { it.isNotEmpty() }.joinToString("\n")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp converted to pixels for the current screen density.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = this@ShareWechatDialog.text })
            addView(TextView(context).apply {
                text = "分享给微信好友"
                setPadding(0, padding, 0, 0)
                setOnClickListener { share() }
            })
        })
    }

    private fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val wechat = Intent(send).setPackage(WECHAT)
        // The intent aimed at the WeChat package is used only if it resolves to an activity;
        // otherwise a chooser over the untargeted intent is shown.
        activity.startActivity(if (wechat.resolveActivity(activity.packageManager) != null) wechat else Intent.createChooser(send, "分享"))
        dismiss()
    }

    companion object {
        private const val WECHAT = "com.tencent.mm"
    }
}
