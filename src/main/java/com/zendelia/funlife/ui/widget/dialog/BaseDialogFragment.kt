/*
 * Subclasses supply a layout id. onCreate sets a no-title style, and onCreateView clears the
 * window background, then inflates that layout without attaching it to the container.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base: a dialog without title on a transparent window, showing
 * getLayoutResource().
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The DialogFragment has already created its dialog when onCreateView runs, so the window
        // can be reached here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(getLayoutResource(), container, false)
    }
}
