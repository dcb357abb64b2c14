/*
 * Shows one recommended goods item at a time from a supplied list: its title, struck-through
 * original price, picture and a random lucky value. The user can step through the list, open the
 * item's detail page or open a listing page. currentGoodsBean and index hold the shown item.
 * onCreate picks the first item, and change() advances both fields before loadData redraws the
 * views. Every button except close, and show(), reports a behavior string tagged with the popup
 * id.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.databinding.DialogOneSpikeBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import kotlin.random.Random

final class OneSpikeRecomDialog(context: Context, val goodsBean: MutableList<DialogGoodsBean>?, val popupNewVo: PopupNewVo?) :
    Dialog(context, R.style.wechat_dialog) {

    val binding by DialogViewBinding(DialogOneSpikeBinding::class.java)

    /**
     * Item drawn by loadData and used by goDetail to build the detail URL; stays null when
     * goodsBean is null.
     */
    private var currentGoodsBean: DialogGoodsBean? = null

    /**
     * Position of currentGoodsBean within goodsBean, changed only by change().
     */
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_one_spike)
        // The back key cannot close the dialog; it closes only through the close icon or the
        // buttons that dismiss after navigating.
        setCancelable(false)
        // Must be set before loadData runs, because every view in loadData reads currentGoodsBean.
        currentGoodsBean = goodsBean?.get(0)
        initView()
        loadData()
    }

    private fun loadData() {
        binding.tvGoodsName.text = currentGoodsBean?.title
        SpanUtils.with(binding.tvPrice)
            .append("¥" + (currentGoodsBean?.originalPrice ?: ""))
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#A6A6A6"))
            .setStrikethrough()
            .create()

        ImageLoader.loadImage(
            Glide.with(context),
            currentGoodsBean?.pictUrl,
            binding.sivGoods
        )


        with(binding.tvLucky) {
            // The upper bound of nextInt is exclusive, so the value is 85 to 94, and it is drawn
            // again on every change.
            SpanUtils.with(this)
                .append("幸运值：")
                .append(Random.nextInt(85, 95).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                .create()
        }

    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvChange.setOnNotMultiClickListener {
            change()
        }

        binding.tvGo.setOnNotMultiClickListener {
            goDetail()
            dismiss()
        }
        binding.tvSeeMore.setOnNotMultiClickListener {
            pointEvent("more")
            goToWeb(context, UrlPath.ONE_SPIKE_URL)
            dismiss()
        }

        ImageLoader.loadWebpGif(Glide.with(context), R.mipmap.icon_red_hand, binding.ivHand)
    }

    private fun goDetail() {
        pointEvent("justnow")
        // The itemId is appended straight to the detail path, so a null item ends the URL with
        // "null".
        goToWeb(context, "${UrlPath.ONE_SPIKE_DETAIL}${currentGoodsBean?.itemId}")
    }

    private fun change() {
        pointEvent("change")
        // Advance to the next item, wrapping back to the first after the last one
        if (++index + 1 > goodsBean?.size ?: 0) {
            index = 0
        }
        currentGoodsBean = goodsBean?.get(index)
        loadData()
    }


    override fun show() {
        super.show()
        pointEvent("expose")
        // Exposure is reported and the popup saved under the current page key only when the window
        // is actually shown, not when the dialog is constructed.
        saveCacheData(AppDialogUtils.currentDialogPage,popupNewVo)

    }

    private fun pointEvent(behavior: String) {
        // A null popupNewVo sends the string "null" as the id.
        ClickRecordUtil.dialogPoint(behavior, popupNewVo?.id.toString())
    }
}
