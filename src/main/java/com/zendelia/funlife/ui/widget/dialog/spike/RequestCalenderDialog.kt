/*
 * Asks for calendar permission through a view-binding layout. Each choice closes the dialog first
 * and then runs its optional callback.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogRequestCalenderBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

class RequestCalenderDialog(
    private val allow: (() -> Unit)?,
    private val notAllow: (() -> Unit)?
) : BaseDialogFragment() {

    private val binding: DialogRequestCalenderBinding by FragmentViewBinding(
        DialogRequestCalenderBinding::class.java,
        this
    )

    override fun getLayoutResource(): Int = R.layout.dialog_request_calender

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the binding's root, so the shown view is the one whose children the binding
        // fields reference.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAllow.setOnClickListener {
            dismiss()
            allow?.invoke()
        }
        // Builds clickable, grey, underlined text into tvClose; create() applies it to that view,
        // and the tap handler mirrors the allow button.
        SpanUtils.with(binding.tvClose)
            .append("\u4e0d\u5141\u8bb8")
            .setClickSpan(
                binding.tvClose.resources.getColor(R.color.color_B3B3B3),
                true
            ) {
                dismiss()
                notAllow?.invoke()
            }
            .create()
    }
}
