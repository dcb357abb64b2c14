/*
 * Shows an ad hint whose reward wording depends on the shared type, with that line blinking every
 * 2 seconds. When the shared url is set, it also shows a gift title and image with a shake
 * animation. type and url are read only during construction, so they must be set before the view
 * is created.
 */
package com.zendelia.funlife.utils.advert.hintview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutAdhintViewBinding
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.ext.startShakeAnimation

class AdHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding by ViewGroupViewBinding(
        LayoutAdhintViewBinding::class.java, LayoutInflater.from(getContext())
    )

    /**
     * Shared by all instances and read only in initView; changing them later does not update
     * existing views.
     */
    companion object {
        var type = 0
        var url = ""
    }

    /**
     * Set to true after initView, so the first tick, 2 s later, flips it to false and hides the
     * hint line.
     */
    var show = false

    init {
        initView()
        show = true
    }

    private fun initView() {
        SpanUtils.with(binding.adhintViewHint2)
            .append("观看完整视频可${if (type == 1000) "提升" else "获得"}")
            .append(getTipsText(type))
            .setForegroundColor(Color.parseColor("#FFF951"))
            .create()
        // Each tick posts the next one, so the hint line toggles visibility every 2000 ms.
        repeat()

        // An empty url hides the gift area and skips the title and image setup.
        binding.flGift.isVisible = url.isNotEmpty()

        if (url.isNotEmpty()) {
            SpanUtils.with(binding.tvTitle)
                .append("看完视频获抢购码，凭码")
                .append("免费拿")
                .setForegroundColor(Color.RED)
                .create()

            // Loads with the top activity, not this view's context; the placeholder and error
            // images are the same drawable.
            Glide.with(ActivityUtils.getTopActivity())
                .load(url)
                .apply(
                    RequestOptions().placeholder(R.mipmap.ic_default_gift)
                        .error(R.mipmap.ic_default_gift)
                )
                .into(binding.ivGift)
            //礼物晃动
            binding.flGift.startShakeAnimation()
        }
    }

    private fun repeat() {
        postDelayed({
            show = !show
            binding.adhintViewHint2.isVisible = show
            repeat()
        }, 2000)
    }

    /**
     * Example: type 1000 gives the prefix "提升" plus “秒杀成功率”; GoodsDetailActivity.adType maps to
     * the same text; any unlisted type falls back to “免费奖励”.
     */
    private fun getTipsText(type: Int): String {
        return when (type) {
            GoodsDetailActivity.adType, 1000 -> {
                "“秒杀成功率”"
            }
            1003, 1004 -> {
                "“现金红包”"
            }
            1005 -> {
                "“抢购码”"
            }
            106 -> {
                "“无门槛提现”"
            }
            else -> {
                "“免费奖励”"
            }
        }
    }
}
