/*
 * Shows the stored mobile number with its middle digits masked, and opens LogoutActivity from the
 * delete-account row so the user can delete the account.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.widget.TextView

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityAccountSafeBinding
import com.zendelia.funlife.utils.ConfigUtils

/**
 * Account safety: the bound phone number (masked) and the way to delete the account.
 */
class AccountSafeActivity : BaseActivity() {

    private val binding: ActivityAccountSafeBinding by ActivityViewBinding(ActivityAccountSafeBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_account_safe

    override fun initData() {
        setMyTitle(getString(R.string.setting_account_safe))
        val phone = ConfigUtils.getMobileNo(this)
        // Only an 11-character number is masked: replaceRange(3, 7) replaces the characters at
        // indexes 3 to 6, so 13812345678 becomes 138****5678. A number of any other length shows
        // the label alone, with no digits.
        binding.root.findViewById<TextView>(R.id.tv_phone).text =
            if (phone.length == 11) "手机号 ${phone.replaceRange(3, 7, "****")}" else "手机号"
    }

    override fun initListener() {
        backActivity()
        binding.root.findViewById<TextView>(R.id.tv_delete_account).setOnClickListener {
            startActivity(Intent(this, LogoutActivity::class.java))
        }
    }
}
