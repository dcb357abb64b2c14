/*
 * Shows a full-window loading dialog with an animated GIF that cannot be dismissed by touching
 * outside.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ActivityUtil

class SpikeLoadingDialog(private val context: Activity) :
    Dialog(context, R.style.LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog_one)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        val ivLoading = findViewById<ImageView>(R.id.iv_loading)
        // Loads through Glide bound to the owning activity.
        Glide.with(context)
            .asGif()
            .load(R.mipmap.ic_one_spike_loading)
            .into(ivLoading)
    }

    override fun show() {
        // Returns without showing when ActivityUtil.isDestroy reports the activity as destroyed.
        if (ActivityUtil.isDestroy(context)) {
            return
        }
        super.show()
    }
}
