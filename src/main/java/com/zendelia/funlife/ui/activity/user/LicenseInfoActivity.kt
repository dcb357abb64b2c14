/*
 * Loads the licence record once, in a coroutine tied to the activity's lifecycle, and fills three
 * text views and the licence picture. Any exception shows its message as a toast and leaves the
 * views as they were laid out.
 */
package com.zendelia.funlife.ui.activity.user

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityLicenseInfoBinding
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.showToast

import kotlinx.coroutines.launch

/**
 * The operator's business licence (营业执照): company, licence number, ICP number and the
 * licence picture, from MineService.getLicense.
 */
class LicenseInfoActivity : BaseActivity() {

    private val binding: ActivityLicenseInfoBinding by ActivityViewBinding(ActivityLicenseInfoBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_license_info

    override fun initData() {
        setMyTitle(getString(R.string.setting_license))
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            try {
                // Every exception thrown here, whether by the request or by preProcessData, ends
                // up in the catch below.
                val license = NetworkService.mineService.getLicense().preProcessData()
                binding.tvLicense.text = license.companyName
                binding.tvCode.text = license.licenseNo
                binding.tvIpc.text = license.icpNo
                // Glide.with(activity) ties the image load to this activity's lifecycle.
                ImageLoader.load(Glide.with(this@LicenseInfoActivity), license.licenseUrl, binding.ivLicense)
            } catch (e: Exception) {
                e.message.showToast()
            }
        }
    }

    override fun initListener() {
        backActivity()
    }
}
