/*
 * Builds the settings screen: four fixed agreement pages opened in a web view, links to account
 * safety and about us, and a logout button. Logout calls the logout endpoint. On success,
 * loggedOut clears the stored token and phone, posts a message code and returns to MainActivity's
 * mine tab. LogoutActivity calls loggedOut too, with its own code, after an account is deleted.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AgreementAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AgreementBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * Settings: account safety, the agreements, about us and log out (shown when logged in).
 */
class SettingActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initData() {
        setMyTitle(getString(R.string.setting_title))
        // The list holds nullable items, and the click handler below skips a null one.
        val agreements = mutableListOf<AgreementBean?>(
            AgreementBean("用户协议", UrlPath.URL_AGREEMENT_YHXY),
            AgreementBean("隐私政策", UrlPath.URL_AGREEMENT_YSZC),
            AgreementBean("免责声明", UrlPath.URL_AGREEMENT_MZSM),
            AgreementBean("会员协议", UrlPath.URL_AGREEMENT_HYXY)
        )
        val adapter = AgreementAdapter(agreements)
        // The tapped position indexes the same list the adapter shows, so the title and URL passed
        // on belong to that row.
        adapter.setOnItemClickListener { _, _, position ->
            agreements[position]?.let { jumpToWebContentActivity(it.agreementTitle, it.jumpUrl) }
        }
        findViewById<RecyclerView>(R.id.rv_agreement).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, not once, so the button disappears after coming back
        // logged out and appears after logging in elsewhere.
        findViewById<View>(R.id.btn_logout).visibility = if (isLogged) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        backActivity()
        findViewById<View>(R.id.tv_account_safe).setOnClickListener {
            // Account safety needs a login: when shouldLoginFirst returns true, the screen is not
            // opened.
            if (!shouldLoginFirst()) startActivity(Intent(this, AccountSafeActivity::class.java))
        }
        findViewById<View>(R.id.tv_about_us).setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        findViewById<View>(R.id.btn_logout).setOnClickListener {
            RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).logout()
                .enqueue(object : MyCallBack<String>() {
                    override fun onSuccess(response: String?) {
                        loggedOut(this@SettingActivity, Constants.REFRESH_USER_INFO)
                    }

                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        message.showToast()
                    }
                })
        }
    }

    companion object {
        /**
         * Forgets the login, tells the pages (code) and goes back to the mine tab, closing the
         * settings screens above it.
         */
        fun loggedOut(activity: BaseActivity, code: Int) {
            // An empty token and an empty phone mark the user as logged out. AccountSafeActivity
            // then shows the label without a number.
            ConfigUtils.setUserToken(activity, "")
            ConfigUtils.setMobileNo(activity, "")
            // The code tells listeners the reason: REFRESH_USER_INFO after a logout,
            // DELETE_ACCOUNT after a deletion.
            activity.sendMessage(code)
            // CLEAR_TOP closes the activities above an existing MainActivity, and SINGLE_TOP
            // delivers the intent to that instance instead of creating a new one. The JumpPage
            // extra therefore arrives there as a new intent.
            activity.startActivity(Intent(activity, MainActivity::class.java)
                .putExtra("JumpPage", MainActivity.PAGE_MINE)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            activity.finish()
        }
    }
}
