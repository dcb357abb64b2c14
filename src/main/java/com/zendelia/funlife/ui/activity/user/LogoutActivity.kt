/*
 * Shows the account-deletion notice, and the button opens a DeleteAccountDialog. When the dialog's
 * click listener fires, the checked reason is read from the dialog's radio group and posted to the
 * deleteAccount endpoint. On success, SettingActivity.loggedOut clears the login and returns to
 * the mine tab with DELETE_ACCOUNT. On failure the server message is shown as a toast and the user
 * stays on this screen.
 */
package com.zendelia.funlife.ui.activity.user

import android.util.ArrayMap
import android.widget.RadioButton
import android.widget.RadioGroup

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.ActivityLogoutBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.DeleteAccountDialog
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * Deleting the account: the notice, then DeleteAccountDialog; the picked reason goes to the
 * server, and a deleted account is logged out.
 */
class LogoutActivity : BaseActivity() {

    private val binding: ActivityLogoutBinding by ActivityViewBinding(ActivityLogoutBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_logout

    override fun initData() {
        setMyTitle(getString(R.string.setting_delete_account))
    }

    override fun initListener() {
        backActivity()
        binding.btnDeleteAccount.setOnClickListener {
            // A new dialog is made on every tap, so no checked reason carries over from an earlier
            // opening.
            val dialog = DeleteAccountDialog()
            dialog.setClickListener {
                // The dialog only confirms once a reason is checked; its text is the reason.
                val group = dialog.view?.findViewById<RadioGroup>(R.id.rg_reason)
                // With nothing checked, checkedRadioButtonId is -1, so findViewById returns null
                // and the reason is null.
                val reason = group?.findViewById<RadioButton>(group.checkedRadioButtonId)?.text?.toString()
                // A null reason is sent as an empty string rather than blocking the request.
                deleteAccount(reason ?: "")
            }
            dialog.show(supportFragmentManager, "delete_account")
        }
    }

    private fun deleteAccount(reason: String) {
        val map = ArrayMap<String, String>()
        // The reason text is the only field sent, under the key reason.
        map["reason"] = reason
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).deleteAccount(map)
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    // loggedOut clears the token and phone, then finishes this activity on its way
                    // to the mine tab.
                    SettingActivity.loggedOut(this@LogoutActivity, Constants.DELETE_ACCOUNT)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    message.showToast()
                }
            })
    }
}
