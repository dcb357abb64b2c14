/*
 * Asks the user to pick a reason before confirming account deletion. Only after a reason is picked
 * does it run the confirm callback given to setClickListener and close. The chosen radio id gates
 * the confirm button but is not passed to the callback.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.showToast

/**
 *注销账号弹窗
 */
class DeleteAccountDialog() : DialogFragment() {
    private var mListener: ListenerBuilder? = null
    /**
     * -1 means no reason has been chosen. RadioGroup also reports -1 when its selection is
     * cleared.
     */
    private var checkId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)

        requireView().findViewById<RadioGroup>(R.id.rg_reason)?.setOnCheckedChangeListener { _, checkedId ->
            checkId = checkedId
        }

        requireView().findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener {
            if (checkId == -1) {
                showToast("请选择您的注销原因")
            } else {
                // The callback runs before dismiss. It is a no-op if setClickListener was never
                // called.
                mListener?.confirmClick?.invoke()
                dismiss()
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    inner class ListenerBuilder {
        var confirmClick: () -> Unit = {}
    }


    fun setClickListener(
        confirmClick: () -> Unit = {},
    ) {
        // Each call replaces the previous builder, so only the last callback is kept.
        mListener = ListenerBuilder().apply {
            // 确认点击回调
            this.confirmClick = confirmClick
        }
    }

}
