/*
 * Renders each brand as a 40dp circle-cropped logo, rebuilding its layout params on every bind so
 * the first and last items get wider outer margins than the rest.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.RelativeLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader

class BrandHeadListAdapter(
    private val context: Context,
    private val brands: MutableList<BrandGoodsListBean?>
) :
    BaseQuickAdapter<BrandGoodsListBean?, BaseViewHolder>(R.layout.layout_brand_head_list, brands) {
    override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {
        val ivBrand = helper.getView<ImageView>(R.id.iv_brand)
        //布局参数
        val lp = RelativeLayout.LayoutParams(getPx(40f), getPx(40f))
        //设置marge
        val start = if (helper.adapterPosition == 0) getPx(14f) else getPx(7f)
        // Items at the ends get 14dp on their outer side and 7dp elsewhere; e.g. with 3 items,
        // position 0 gets start 14 and end 7, position 2 start 7 and end 14, and a lone item gets
        // 14 on both sides.
        val end =
            if (helper.adapterPosition == data.size - 1) getPx(14f) else getPx(7f)
        lp.setMargins(start, getPx(7f), end, getPx(7f))
        ivBrand?.layoutParams = lp
        ImageLoader.loadImageWithTransform(
            Glide.with(context),
            item?.roundedLogo,
            ivBrand,
            CircleCrop()
        )
    }

    /**
     * Converts dp to whole pixels through DeviceUtils using this adapter's context.
     */
    private fun getPx(dp: Float): Int {
        return DeviceUtils.dpToPx(context, dp)
    }
}
