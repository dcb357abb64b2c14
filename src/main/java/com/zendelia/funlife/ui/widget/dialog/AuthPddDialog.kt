/*
 * A dialog fragment with a close icon and an auth button that dismisses and then runs the optional
 * authClick callback.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R

class AuthPddDialog(
    private val authClick: (() -> Unit)? = null
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_auth_pdd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // With a null authClick this button behaves like the close icon.
        requireView().findViewById<TextView>(R.id.btn_pdd_auth)?.setOnClickListener {
            dismiss()
            authClick?.invoke()
        }
    }
}
