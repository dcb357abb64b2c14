/*
 * Shows the app name and the installed version, and opens LicenseInfoActivity when the licence row
 * is tapped.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent

import com.blankj.utilcode.util.AppUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityAboutUsBinding

/**
 * About us: the app's name and version, and the way to the business licence.
 */
class AboutUsActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by ActivityViewBinding(ActivityAboutUsBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initData() {
        setMyTitle(getString(R.string.setting_about_us))
        binding.tvAppName.text = getString(R.string.app_name)
        // AppUtils reads the versionName of the installed package, so a versionName of 2.3.1 is
        // shown as V2.3.1.
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
        backActivity()
        binding.tvLicenseInfo.setOnClickListener {
            startActivity(Intent(this, LicenseInfoActivity::class.java))
        }
    }
}
