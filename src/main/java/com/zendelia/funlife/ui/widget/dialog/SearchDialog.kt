/*
 * Builds the view in onCreate from the goods bean and wires its buttons: the close icon cancels,
 * while "more" and "detail" call whichever listeners were set through the two setters. The
 * listeners are read at click time, so they may be set before or after show(). With none set,
 * those two buttons do nothing.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * 剪切板搜索弹窗: the goods item the copied text names, with "more" (search results for the text)
 * and "detail" (the item's page). The listeners close the dialog themselves.
 */
class SearchDialog(private val activity: Activity, private val goodsBean: GoodsDataBean) :
    Dialog(activity, R.style.wechat_dialog) {

    private var onSearchMoreClick: (() -> Unit)? = null
    private var onShowDetailClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_search)
        findViewById<TextView>(R.id.tv_goods_name)?.text = goodsBean.goodsTitle
        // The price falls back from normalPrice.finalPrice to originalPrice and then to an empty
        // string, so a bean with neither price shows just "¥".
        findViewById<TextView>(R.id.tv_price)?.text = "¥${goodsBean.normalPrice?.finalPrice ?: goodsBean.originalPrice ?: ""}"
        // A null returnAmount shows as "返¥0".
        findViewById<TextView>(R.id.tv_rebate)?.text = "返¥${goodsBean.returnAmount ?: "0"}"
        ImageLoader.load(Glide.with(activity), goodsBean.coverPic, findViewById<ImageView>(R.id.iv_goods))
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { cancel() }
        findViewById<TextView>(R.id.btn_more)?.setOnClickListener { onSearchMoreClick?.invoke() }
        findViewById<TextView>(R.id.btn_detail)?.setOnClickListener { onShowDetailClick?.invoke() }
    }

    fun setOnSearchMoreClickListener(listener: () -> Unit) {
        onSearchMoreClick = listener
    }

    fun setOnShowDetailClickListener(listener: () -> Unit) {
        onShowDetailClick = listener
    }
}
