/*
 * Shows a transition notice while the app jumps to a shopping platform: an animated cart image
 * plus the platform's logo and name, chosen from source. It has no buttons and outside touches
 * don't close it, so the host must dismiss it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

class DetailJumpDialog2(
    private val source: Int = 0, // 0淘宝 1天猫 2京东 3拼多多
) : DialogFragment() {

    private var strShop: String? = null

    private var logoRes: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_dialog_detail_jump_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // The cart animation is loaded through Glide, tied to this fragment's lifecycle.
        ImageLoader.load(
            Glide.with(this),
            R.mipmap.gif_shopping_cart,
            requireView().findViewById(R.id.iv_go)
        )
        // Maps source 0 to 3 to a logo and a name; for example, 2 gives the JD logo and 京东. Any
        // other value leaves both fields at their initial values.
        when (source) {
            0 -> {
                logoRes = R.mipmap.logo_taobao
                strShop = "淘宝"
            }
            1 -> {
                logoRes = R.mipmap.logo_tianmao_big
                strShop = "天猫"
            }
            2 -> {
                logoRes = R.mipmap.logo_jd
                strShop = "京东"
            }
            3 -> {
                logoRes = R.mipmap.logo_pdd
                strShop = "拼多多"
            }
            else -> {}
        }
        logoRes?.let { resId ->
            requireView().findViewById<ImageView>(R.id.iv_logo_shop)?.setImageResource(resId)
        }
        // For source 3 this reads 正在前往拼多多.
        requireView().findViewById<TextView>(R.id.tv_jump_type)?.text =
            String.format("正在前往%s", strShop)
    }

}
