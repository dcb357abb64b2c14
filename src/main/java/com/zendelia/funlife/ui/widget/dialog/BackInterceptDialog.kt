/*
 * A non-cancelable dialog that offers a promoted image, an exit link and, when isValid is set, a
 * banner ad. A click on the image dismisses and passes the popup bean's link fields to the
 * activity's redirectJump. The exit link either sends the app to the home screen or exits it.
 * dismiss tears the banner down before the fragment closes.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.advert.BannerAdView

class BackInterceptDialog(
    val baseActivity: BaseActivity? = null,
    private val operateBean: OperateDataBean.DataBean.PopupBean? = null,
    val isValid: Boolean = false) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_back_intercept

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close it; only the views below do.
        isCancelable = false

        requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        ImageLoader.loadImage(Glide.with(this), operateBean?.imgUrl,
            requireView().findViewById<ImageView>(R.id.iv_intercept))
        requireView().findViewById<ImageView>(R.id.iv_intercept)?.setOnClickListener {
            dismiss()
            // Any exception from redirectJump is caught and ignored, so a failed jump still leaves
            // the dialog closed.
            try {
                operateBean?.let {
                    baseActivity?.redirectJump(it.linkType, it.name, it.linkUrl, 0, 0)
                }
            } catch (e: Exception) {
            }
        }
        requireView().findViewById<TextView>(R.id.tv_exit)?.let {
            SpanUtils.with(it)
                .append("退出App")
                .setClickSpan(it.resources.getColor(R.color.color_9A9A9A), true) {
                    dismiss()
                    // With isValid set, leave is recorded and the app is moved behind the launcher
                    // by a home intent without exiting. Otherwise the whole application exits.
                    if (isValid) {
                        ClickRecordUtil.leave("leave")
                        val home = Intent(Intent.ACTION_MAIN)
                        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        home.addCategory(Intent.CATEGORY_HOME)
                        startActivity(home)
                    } else {
                        BaseApplication.getInstance().exitApp()
                    }
                }.create()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_ad)?.visibility =
            if (isValid) View.VISIBLE else View.GONE

        // The banner loads only when isValid is set and an activity was given. With a null
        // baseActivity the ad area is still made visible, but no load call is made.
        if (isValid) {
            baseActivity?.let {
                requireView().findViewById<BannerAdView>(R.id.frame_ad).load(baseActivity)
            }
        }
    }

    /**
     * This needs the fragment's view, because requireView throws without one. The banner is closed
     * and destroyed on every dismissal, including when it was never loaded.
     */
    override fun dismiss() {
        requireView().findViewById<BannerAdView>(R.id.frame_ad).close()
        requireView().findViewById<BannerAdView>(R.id.frame_ad).destroy()
        super.dismiss()
    }
}
