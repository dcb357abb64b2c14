package com.zendelia.funlife.ui.fragment.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.LayoutFloatZeroBinding
import com.zendelia.funlife.databinding.LayoutHomeZeroBinding
import com.zendelia.funlife.databinding.LayoutZeroEntranceBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

/**
 * The zero-buy entrance (getGoodsZeroIn): the first goods as the entrance, the zero goods list
 * with its countdown as MineFragment shows it, and a float over the page with the same countdown.
 * The entrance, the float and "more" open the zero-buy page; a goods tap opens the goods. All of
 * it stays hidden while there are no zero goods.
 */
class HomeZeroSection(fragment: Fragment, container: ViewGroup, floatParent: ViewGroup) : HomeSection(fragment) {

    /**
     * The entrance and then the zero list are attached to the container in this order.
     */
    private val entrance = LayoutZeroEntranceBinding.inflate(LayoutInflater.from(container.context), container, true)
    private val zero = LayoutHomeZeroBinding.inflate(LayoutInflater.from(container.context), container, true)
    private val float = LayoutFloatZeroBinding.inflate(LayoutInflater.from(container.context))
    private val zeroAdapter = ZeroGoodsAdapter()

    init {
        // The float sits at the bottom end of floatParent, apart from the scrolling content.
        floatParent.addView(float.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        // Everything stays hidden until load returns some zero goods.
        show(false)
        zero.rvZero.layoutManager = GridLayoutManager(container.context, 3)
        zero.rvZero.adapter = zeroAdapter
        // The float mirrors the list countdown's text each time it changes.
        zero.cvZero.doAfterTextChanged { float.tvCountDown.text = it }
        entrance.root.setOnClickListener { openFreeGoods() }
        float.root.setOnClickListener { openFreeGoods() }
        zero.tvMore.setOnClickListener { openFreeGoods() }
        zeroAdapter.setOnItemClickListener { _, _, position ->
            val item = zeroAdapter.getItem(position) ?: return@setOnItemClickListener
            item.goodsFrom = 13
            JumpUtils.start(activity, item)
        }
    }

    override fun load() = viewModel.load({ getGoodsZeroIn(LOCATION_HOME) }) { zeroIn ->
        val goods = zeroIn?.goodsList ?: arrayListOf()
        // With no goods, the entrance keeps its old image and price, but it is hidden.
        show(goods.isNotEmpty())
        zeroAdapter.setNewData(goods)
        goods.firstOrNull()?.let { first ->
            ImageLoader.load(Glide.with(entrance.ivImg), first.coverPic, entrance.ivImg)
            // A missing price shows "¥" alone.
            entrance.tvPrice.text = "¥${first.originalPrice ?: ""}"
        }
        // The countdown is given in seconds.
        zero.cvZero.start((zeroIn?.countdown ?: 0L) * 1000)
    }

    private fun show(shown: Boolean) {
        val visibility = if (shown) View.VISIBLE else View.GONE
        entrance.root.visibility = visibility
        zero.root.visibility = visibility
        float.root.visibility = visibility
    }

    private fun openFreeGoods() = activity.jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)

    companion object {
        /** The place the zero goods are asked for (the mine tab asks for 1). */
        const val LOCATION_HOME = 0
    }
}
