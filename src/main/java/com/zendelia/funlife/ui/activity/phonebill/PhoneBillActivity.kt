/*
 * Shows the phone-bill screen under its title, with its content in a single PhoneBillTabFragment.
 */
package com.zendelia.funlife.ui.activity.phonebill

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.PhoneBillTabFragment

/**
 * My phone-bill cash-back cards by status (PhoneBillTabFragment).
 */
class PhoneBillActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_phone_bill

    override fun initData() {
        setMyTitle(getString(R.string.phone_bill_title))
        // After recreation the fragment manager restores the fragment itself, so adding only into
        // an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_phone_bill) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_phone_bill, PhoneBillTabFragment()).commit()
        }
    }

    override fun initListener() {
        backActivity()
    }
}
