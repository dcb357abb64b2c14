/*
 * Fetches the share text for one goods item and shows it as a text share screen. start packs the
 * item's identifiers into the bundle. initData sends the item id, goods source, shop type and
 * activity flag to the GoodsDetail share-text request, and a successful reply goes to show, which
 * fills the views and sets goods and shareText. Both buttons depend on that reply: until it
 * arrives goods is null and shareText is empty, so neither button does anything. The picture
 * button hands the stored bean on to GoodsShareActivity.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.databinding.ActivityGoodsShareTextBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.copyTextToWx

/**
 * Share a goods item as text: the item, what sharing earns, and the share text with the item's
 * link, which the share button copies for pasting in WeChat.
 */
class GoodsShareTextActivity : BaseActivity() {

    companion object {
        private const val GOODS_SOURCE = "goodsSource"
        private const val ITEM_ID = "itemId"
        private const val SHOP_TYPE = "shopType"
        private const val ACTIVITY_FLAG = "activityFlag"
        private const val IS_NEW_JD = "isNewJd"
        private const val GOOD_SIGN = "goodSign"

        @JvmStatic
        fun start(goodsSource: Int, itemId: String?, shopType: Int, activityFlag: Int, isNewJd: Int, goodSign: String) {
            val bundle = Bundle()
            bundle.putInt(GOODS_SOURCE, goodsSource)
            bundle.putString(ITEM_ID, itemId)
            bundle.putInt(SHOP_TYPE, shopType)
            bundle.putInt(ACTIVITY_FLAG, activityFlag)
            bundle.putInt(IS_NEW_JD, isNewJd)
            bundle.putString(GOOD_SIGN, goodSign)
            ActivityUtils.startActivity(bundle, GoodsShareTextActivity::class.java)
        }
    }

    private val binding: ActivityGoodsShareTextBinding by ActivityViewBinding(
        ActivityGoodsShareTextBinding::class.java, this
    )

    private var shareText = ""

    private var goods: GoodsShareTextBean? = null

    override fun getLayoutId(): Int = R.layout.activity_goods_share_text

    override fun initData() {
        // Missing int extras fall back to 0 before they are sent with the request.
        RequestAgent.getRetrofit().create(UrlPath.GoodsDetail::class.java)
            .getShareText(
                getBundleValueString(ITEM_ID), getBundleValueInt(GOODS_SOURCE, 0),
                getBundleValueInt(SHOP_TYPE, 0), getBundleValueInt(ACTIVITY_FLAG, 0)
            )
            .enqueue(object : MyCallBack<GoodsShareTextBean>() {
                override fun onSuccess(response: GoodsShareTextBean?) {
                    // A successful but null reply is ignored and leaves the screen unfilled; a
                    // failure only shows the server's message.
                    response?.let { show(it) }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
    }

    override fun initListener() {
        binding.tvShareText.setOnClickListener {
            if (shareText.isNotEmpty()) copyTextToWx(this, shareText)
        }
        binding.tvShareImg.setOnClickListener { goods?.let { GoodsShareActivity.start(it) } }
    }

    private fun show(bean: GoodsShareTextBean) {
        // Kept for the picture-share button, which passes this same bean to
        // GoodsShareActivity.start.
        goods = bean
        ImageLoader.load(Glide.with(this), bean.banners?.firstOrNull(), binding.ivImg)
        binding.tvGoodsName.text = bean.goodsTitle
        binding.tvOrderPrice.text = "券后¥${bean.finalPrice ?: ""}"
        binding.tvOriginalPrice.text = "¥${bean.originalPrice ?: ""}"
        // OR-ing adds the strike-through and keeps the view's other paint flags.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The share earning falls back from sharePrice to rebatePrice, then to "0" when both are
        // null.
        binding.tvShareMoney.text = "分享预估赚¥${bean.sharePrice ?: bean.rebatePrice ?: "0"}"
        val coupon = bean.couponInfo?.amount ?: 0
        binding.llCoupon.visibility = if (coupon > 0) View.VISIBLE else View.GONE
        binding.tvCouponPrice.text = "${coupon}元券"
        binding.tvRecommendedReason.text = bean.circleText
        // The short password is preferred over the link, and the same choice ends the copied text,
        // so the screen and the copy agree.
        binding.tvUrl.text = bean.passwordSimple ?: bean.linkUrl
        // Title, recommendation text and link go on separate lines, with nulls and empty strings
        // dropped; with circleText null the text is the title, then the link.
        shareText = listOfNotNull(bean.goodsTitle, bean.circleText, bean.passwordSimple ?: bean.linkUrl)
            .filter { it.isNotEmpty() }.joinToString("\n")
    }
}
