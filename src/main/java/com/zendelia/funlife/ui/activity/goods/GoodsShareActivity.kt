/*
 * Builds a shareable poster for one goods item from a GoodsShareTextBean that arrives as JSON in
 * the launch bundle. initData decodes the bean, fills the poster views, draws the share link as a
 * QR code and builds the share text. initListener wires the picture strip and the three buttons.
 * Tapping a strip item swaps the poster's picture. Each button first renders the poster layout to
 * a PNG through savePoster, and runs its own follow-up only from saveAndShareImg's callback, so
 * nothing is toasted or copied unless that call reports back.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.ShareImgAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.databinding.ActivityGoodsShareBinding
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.saveAndShareImg
import java.io.File

/**
 * Share a goods item as a picture: a poster of the chosen goods picture with the item's name, price,
 * coupon, sales and its share link as a QR code, which is saved to the gallery or, saved, shared
 * like the share text.
 */
class GoodsShareActivity : BaseActivity() {

    companion object {
        private const val GOODS = "goods"

        @JvmStatic
        fun start(goods: GoodsShareTextBean) {
            val bundle = Bundle()
            // The bean travels as a JSON string under GOODS, and initData reads it back with the
            // same singleton Gson.
            bundle.putString(GOODS, GsonFactory.getSingletonGson().toJson(goods))
            ActivityUtils.startActivity(bundle, GoodsShareActivity::class.java)
        }
    }

    private val binding: ActivityGoodsShareBinding by ActivityViewBinding(
        ActivityGoodsShareBinding::class.java, this
    )

    private val adapter = ShareImgAdapter()

    private var shareText = ""

    override fun getLayoutId(): Int = R.layout.activity_goods_share

    override fun initData() {
        // With no extra, Gson gets null and returns null, so the early return leaves every view
        // unfilled and shareText empty.
        val bean = GsonFactory.getSingletonGson().fromJson(getBundleValueString(GOODS), GoodsShareTextBean::class.java)
            ?: return
        binding.rvShare.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvShare.adapter = adapter
        val banners = bean.banners.orEmpty()
        // Only the first picture starts selected, matching the one loaded into ivGoods next; an
        // empty banner list gives an empty strip and a null image.
        adapter.setNewData(banners.mapIndexed { i, img -> ShareImgSelectBean(i == 0, img) })
        ImageLoader.load(Glide.with(this), banners.firstOrNull(), binding.ivGoods)
        binding.tvName.text = bean.goodsTitle
        binding.tvPrice.text = "券后¥${bean.finalPrice ?: ""}"
        val coupon = bean.couponInfo?.amount ?: 0
        // The coupon and sales rows show only for amounts above zero, though their text is still
        // set; a null amount becomes 0 and hides the row.
        binding.llCoupon.visibility = if (coupon > 0) View.VISIBLE else View.GONE
        binding.tvCouponPrice.text = "${coupon}元"
        val volume = bean.volume ?: 0
        binding.llSales.visibility = if (volume > 0) View.VISIBLE else View.GONE
        binding.tvSales.text = "已售${volume}件"
        // The share URL wins unless it is null or empty, then the plain link, then an empty
        // string; shareUrl "" with linkUrl null gives "", so no QR code is drawn.
        val link = bean.shareUrl.takeUnless { it.isNullOrEmpty() } ?: bean.linkUrl ?: ""
        if (link.isNotEmpty()) binding.ivCode.setImageBitmap(qrCode(link))
        // Title and link, one per line, skipping nulls and empty strings; title "Cup" with an
        // empty link gives just "Cup".
        shareText = listOfNotNull(bean.goodsTitle, link).filter { it.isNotEmpty() }.joinToString("\n")
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
            ImageLoader.load(Glide.with(this), adapter.getItem(position)?.img, binding.ivGoods)
        }
        binding.btnSaveCode.setOnClickListener { savePoster { "图片已保存到相册".showToast() } }
        binding.btnShareWx.setOnClickListener { savePoster { copyTextToWx(this, shareText) } }
        binding.btnShareFriend.setOnClickListener { savePoster { copyTextToWx(this, shareText) } }
    }

    /** The link as a black-on-white QR code. */
    private fun qrCode(link: String, size: Int = 300): Bitmap {
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: index i maps to column i % size and row i / size, so with size 300
        // index 301 is the module at (1, 1).
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** Draws the poster into a file of its own and saves that to the gallery through saveAndShareImg. */
    private fun savePoster(saved: (String) -> Unit) {
        val poster = binding.llBg
        // The layout has no size before it is measured, and Bitmap.createBitmap rejects a zero
        // width or height, so a tap then does nothing.
        if (poster.width == 0 || poster.height == 0) return
        val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.ARGB_8888)
        poster.draw(Canvas(bitmap))
        // The timestamp gives each save a new cache file, so two saves do not write over each
        // other's input.
        val file = File(cacheDir, "poster_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        saveAndShareImg(file.absolutePath) {
            // The cache copy is removed only once saveAndShareImg calls back, just before the
            // caller's follow-up runs.
            file.delete()
            saved(it)
        }
    }
}
