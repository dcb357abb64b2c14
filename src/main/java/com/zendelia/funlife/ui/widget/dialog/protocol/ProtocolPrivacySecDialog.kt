/*
 * Shows a second, non-cancelable consent prompt with disagree and consent buttons that dismiss the
 * dialog before running leftClick or rightClick. Unlike ProtocolPrivacyDialog, the buttons use
 * plain click listeners, and the SpanUtils body holds only static text with no links.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

class ProtocolPrivacySecDialog(
    private val leftClick: () -> Unit,
    private val rightClick: () -> Unit
) :
    BaseDialogFragment() {

    /**
     * Fragment recreation uses this constructor, which leaves both buttons with no-op callbacks.
     */
    constructor() : this({}, {})

    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocolprivacysec_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_disagree)?.let {
            it.setOnClickListener {
                // Dismiss runs before the callback, so the callback sees the dialog already
                // closing.
                dismiss()
                leftClick.invoke()
            }
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_consent)?.let {
            it.setOnClickListener {
                dismiss()
                rightClick.invoke()
            }
        }
        // A missing content view returns early, and the buttons stay wired.
        val content = view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_content)?.apply {
            // A transparent highlight avoids a tint when the text is pressed.
            highlightColor = Color.TRANSPARENT
        } ?: return

        SpanUtils.with(content)
            .append("亲爱的用户，您的信任对我们非常重要！\n" +
                    "我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。在使用庚好商城服务前，请您务必同意。")
            .create()
    }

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
