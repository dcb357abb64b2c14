package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R

/** Shown while a preloaded reward video starts; the ad's show callback dismisses it. */
class VideoLoadingDialog2(activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_load_video_dialog)
        setCanceledOnTouchOutside(false)
    }
}
