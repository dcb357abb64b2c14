/*
 * Full-screen pager for previewing a list of image addresses, opened through start with the list
 * and a starting position. initData reads both extras, builds the pager's adapter and jumps to the
 * start page. A page listener then keeps the "n/total" counter and the standalone rectangle
 * indicator in step with the visible page. The indicator's size, shape and colors are configured
 * by hand at the end.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.FragmentImage
import com.zendelia.funlife.ui.widget.view.ImageAdapter2
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

/**
 * 图片预览
 *
 */
class ImagePreviewActivity : BaseActivity() {

    /**
     * Zero-based start page from the intent, defaulting to 0.
     */
    private var index = 0
    /**
     * Null when the intent carries no list; every count in this class then falls back to 0.
     */
    private var imgs: List<String>? = null
    private val views: ArrayList<FragmentImage> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_imagepreview
    }

    override fun initListener() {

    }

    override fun initData() {
        findViewById<ImageView>(R.id.act_imagepreview_back)?.setOnNotMultiClickListener {
            finish()
        }
        // Both extras come from start; opening this activity any other way leaves imgs null and
        // index 0.
        imgs = intent.getStringArrayListExtra(IMG_ARRAY)
        index = intent.getIntExtra(INDEX, 0)
        // Exactly four FragmentImage instances are built whatever the number of images; the
        // adapter receives both the fragments and the full address list.
        for (i in 0..3) {
            val child = FragmentImage(this)
            views.add(child)
        }
        val adapter = ImageAdapter2(this, views, imgs)
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.adapter = adapter
        // ViewPager clamps an out-of-range item to the adapter's pages, but the counter below is
        // built from the raw index.
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.currentItem = index

        // The counter is one-based: index 2 with five images reads "3/5".
        findViewById<TextView>(R.id.act_imagepreview_index)?.text =
            ((index + 1).toString() + "/" + (imgs?.size ?: 0))

        /**
         * 序列 点
         */
        findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)
            ?.onPageSelected(index)
        // The indicator is not attached to a banner, so it is advanced manually here on every page
        // change, together with the counter.
        findViewById<ViewPager>(R.id.act_imagepreview_vp)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.act_imagepreview_index)
                        ?.text = ((position + 1).toString() + "/" + (imgs?.size ?: 0))
                    findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)
                        ?.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // Selected and normal widths are both 6dp, with a 6dp height and radius, so selected and
        // unselected dots are the same size and differ only in color.
        findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.apply {
            //最后必须调用requestLayout方法
            this.indicatorConfig?.selectedWidth = BannerUtils.dp2px(6f)
            this.indicatorConfig?.normalWidth = BannerUtils.dp2px(6f)
            this.indicatorConfig?.height = BannerUtils.dp2px(6f)
            this.indicatorConfig?.radius = BannerUtils.dp2px(6f)
            this.indicatorConfig?.normalColor = ContextCompat.getColor(this@ImagePreviewActivity,
                R.color.white_40)
            this.indicatorConfig?.selectedColor = ContextCompat.getColor(this@ImagePreviewActivity, R.color.white)
            this.indicatorConfig?.margins =
                IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(10f))
            // The dot count follows the image list, so it matches the counter's total.
            this.indicatorConfig?.indicatorSize = imgs?.size ?: 0
            // Marks the indicator as standalone, which is why the page listener above has to drive
            // it.
            this.indicatorConfig?.isAttachToBanner = false
            this.indicatorView.requestLayout()
        }
    }

    companion object {

        private const val IMG_ARRAY = "imgArray"
        private const val INDEX = "index"

        /**
         * Puts the start position and the list under the private keys that initData reads back,
         * then launches the activity from context.
         */
        fun start(context: Context, index: Int, imgArray: ArrayList<String>) {
            val intent = Intent()
            intent.putExtra(INDEX, index)
            intent.putStringArrayListExtra(IMG_ARRAY, imgArray)
            intent.setClass(context, ImagePreviewActivity::class.java)
            context.startActivity(intent)
        }

    }

}
