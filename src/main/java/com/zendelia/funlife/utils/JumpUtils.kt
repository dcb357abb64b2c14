package com.zendelia.funlife.utils

import android.content.Context
import android.content.Intent
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity

/**
 * Opens a goods item's detail page; the page loads the item by its goodsSource and itemId.
 */
object JumpUtils {

    /** Nothing opens without a context or an item. */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context?, goods: GoodsDataBean?, shopType: Int = 0) {
        if (context == null || goods == null) return
        val intent = Intent(context, GoodsDetailActivity::class.java)
        intent.putExtra(GoodsDetailActivity.GOODS_BEAN, goods)
        intent.putExtra(GoodsDetailActivity.SHOP_TYPE, shopType)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
