/*
 * Shows a title-less dialog with a share-text row and a cancel button. Tapping the row calls the
 * listener registered through setClickListener and then closes the dialog, while cancel only
 * closes it. Touches outside the dialog do not dismiss it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ShareCopyDialog : DialogFragment() {
    private var mListener: OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is applied before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share_copy, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        requireView().findViewById<LinearLayout>(R.id.ll_share_text)?.setOnNotMultiClickListener {
            // With no registered listener, the tap still dismisses the dialog but does nothing
            // else.
            mListener?.confirm()
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btn_cancel)?.setOnClickListener { dismiss() }

    }

    fun setClickListener(listener: OnClickListener) {
        mListener = listener
    }

    interface OnClickListener {
        fun confirm()
    }


}
