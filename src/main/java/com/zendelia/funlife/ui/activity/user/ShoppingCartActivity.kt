package com.zendelia.funlife.ui.activity.user

import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils

/**
 * 购物车: opens the user's Taobao cart through Baichuan, so goods bought from it earn the rebate.
 */
class ShoppingCartActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_shopping_cart

    override fun initData() {
        setMyTitle("购物车")
        // The cart opens once on entry. The button opens it again when the user comes back to this
        // screen.
        AlibcFlagshipUtils.getInstance().openCart(this)
    }

    override fun initListener() {
        backActivity()
        findViewById<View>(R.id.btn_open_cart).setOnClickListener {
            AlibcFlagshipUtils.getInstance().openCart(this)
        }
    }
}
