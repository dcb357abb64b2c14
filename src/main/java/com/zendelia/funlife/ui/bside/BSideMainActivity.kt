package com.zendelia.funlife.ui.bside

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

/**
 * The main screen of the B side (WelcomeActivity.bSide), laid out by activity_main_b
 * (ActivityMainBBinding): a bottom navigation over a pager, with no pages in the tree yet.
 */
class BSideMainActivity : BaseActivity() {

    /**
     * activity_main_b is the whole screen. initData and initListener add no behaviour to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_main_b
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
