/*
 * Shows a prompt before purchase that compares the normal rebate with the card rebate and lets the
 * user buy, upgrade or close. The host passes a BaseActivity and both rebate amounts in the
 * constructor and registers a buy callback with setOnBuyClickListener. onViewCreated then fills
 * the three rebate texts and wires the buttons. Upgrading opens NonVipWebActivity and closes the
 * dialog, while buying only fires the callback and leaves closing to the host. On every dismissal
 * the state of the tips check box is saved under "upgrade_tips_checked".
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.utils.ConfigUtils

/**
 * 购买前的升级甄选卡提示弹窗
 */
class BuyTipsDialog(
    private val context: BaseActivity? = null,
    private val normalRebate: Double = 0.0,
    private val vipRebate: Double = 0.0,
) : DialogFragment() {

    /**
     * Read at click time, so it may be set before or after the dialog is shown. While it is still
     * null the buy button does nothing.
     */
    private var mBuyListener: OnBuyClickListener? = null

    interface OnBuyClickListener {
        fun buyClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.style_dialog_packet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dialog_buy_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        setDataShow()
        setClickListener()
    }

    private fun setClickListener() {
        requireView().findViewById<TextView>(R.id.btn_buy)?.setOnClickListener {
            mBuyListener?.buyClick()
        }
        requireView().findViewById<TextView>(R.id.btn_upgrade)?.setOnClickListener {
            // A negative request code means no result is delivered back to the activity, so this
            // works like a plain launch.
            context?.startActivityForResult(
                Intent(
                    context, NonVipWebActivity::class.java
                ), -1, null
            )
            dialog?.dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stores 1 only when the box exists and is checked. An unchecked box and a missing box
        // both store 0.
        ConfigUtils.saveIntValue(
            context,
            "upgrade_tips_checked",
            if (requireView().findViewById<CheckBox>(R.id.check_box_tips)?.isChecked != true) 0 else 1
        )
        super.onDismiss(dialog)
    }

    private fun setDataShow() {
        // The colors need a context, so without the activity all three texts keep their layout
        // defaults.
        context ?: return
        // The extra rebate is formatted to two decimals: vipRebate 5.5 and normalRebate 3.2 give
        // 2.30. A vip rebate lower than the normal one gives a negative figure.
        SpanUtils.with(requireView().findViewById(R.id.tv_reduce_amount))
            .append("升级甄选卡可")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .setBold()
            .append("多返")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .append(String.format("%.2f", vipRebate - normalRebate))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(23, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(16, true)
            .create()
        // Amount and unit sit on the first line, and the newline puts the label on a second line.
        SpanUtils.with(requireView().findViewById(R.id.tv_normal_rebate))
            .append(String.format("%.2f", normalRebate))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(9, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_995511))
            .setFontSize(12, true)
            .create()
        SpanUtils.with(requireView().findViewById(R.id.tv_vip_rebate))
            .append(String.format("%.2f", vipRebate))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(19, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(12, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFFAEF))
            .setFontSize(13, true)
            .create()
    }

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        mBuyListener = onBuyClickListener
    }
}
