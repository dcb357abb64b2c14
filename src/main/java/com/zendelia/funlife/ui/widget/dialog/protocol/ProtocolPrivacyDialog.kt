/*
 * Shows a non-cancelable consent dialog whose two buttons each dismiss it and then run one of the
 * constructor callbacks: disagree runs leftClick and consent runs rightClick. The body text is
 * built with SpanUtils, which turns two titled segments into colored click spans. Each span opens
 * WebContentActivity through startProtocolWeb with an agreement URL from UrlPath.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ProtocolPrivacyDialog(
    private val leftClick: () -> Unit,
    private val rightClick: () -> Unit
) :
    BaseDialogFragment() {

    /**
     * The framework recreates fragments through the no-argument constructor, so after recreation
     * both buttons only dismiss.
     */
    constructor() : this({}, {})

    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocol_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_disagree)?.let {
            it.setOnNotMultiClickListener {
                dismiss()
                leftClick.invoke()
            }
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_consent)?.let {
            it.setOnNotMultiClickListener {
                dismiss()
                rightClick.invoke()
            }
        }
        // When the fragment is detached, the span text is skipped, though the buttons above are
        // already wired.
        val context = context ?: return
        val content = view.findViewById<TextView>(R.id.dialog_protocol_privacy_content)?.apply {
            // Clearing the highlight keeps a tapped link from tinting its background.
            highlightColor = Color.TRANSPARENT
        } ?: return
        // The false argument to each setClickSpan leaves the colored link text without an
        // underline.
        SpanUtils.with(content)
            .append("欢迎使用庚好商城！\n我们将通过")
            .append("《用户协议》").setClickSpan(
                ContextCompat.getColor(context, R.color.ff2e51),
                false
            ) {
                startProtocolWeb(
                    "用户协议",
                    UrlPath.URL_AGREEMENT_YHXY
                )
            }
            .append("和")
            .append("《隐私政策》").setClickSpan(
                ContextCompat.getColor(context, R.color.ff2e51),
                false
            ) {
                startProtocolWeb(
                    "隐私政策",
                    UrlPath.URL_AGREEMENT_YSZC
                )
            }
            .append("帮助您了解我们收集，使用，储存和共享的个人信息的情况，特别是我们所收集的个人信息的类型与用途的对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为了保护好您的个人信息所采用的业界领先的安全技术。\n" +
                    "如您同意，请点击下方按钮开始接受我们的服务。")
            .create()
    }

    /**
     * Passes the title, the URL and a showClipBoard flag set to false as extras; nothing opens if
     * the context is gone.
     */
    private fun startProtocolWeb(linkTitle: String, linkUrl: String) {
        val bundle = Bundle()
        bundle.putString("Title", linkTitle)
        bundle.putString("URL", linkUrl)
        bundle.putBoolean("showClipBoard", false)
        context?.let {
            it.startActivity(Intent(it, WebContentActivity::class.java).putExtras(bundle))
        }
    }
}
