/*
 * Collects and checks a phone number, then requests an SMS code over Retrofit. On success it hands
 * the number and any openUrl extra to GetVerifyCodeActivity and closes itself. finish is routed
 * through backIntercept, which can show a LoginInterceptDialog once before really closing. The
 * internal close paths call super.finish to avoid that dialog. A text watcher strips spaces and
 * enables the code button only at 11 characters. The static showTableAd flag is shared with the
 * verify-code screen, which also sets it when it closes by the back path.
 */
package com.zendelia.funlife.ui.activity.login

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.LoginActivityBinding
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.widget.dialog.LoginInterceptDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.zendelia.funlife.utils.ext.showToast

/**
 * Describe: 登录界面
 */
class LoginActivity : BaseActivity() {
    /**
     * Set to true by both login screens when they close through their back path.
     */
    companion object {
        //是否显示广告
        var showTableAd = false
    }

    private val binding: LoginActivityBinding by ActivityViewBinding(
        LoginActivityBinding::class.java, this
    )

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun initData() {
        SpanUtils.with(binding.tvProtocol)
            .append("登录即同意示例优选")
            .append("《用户协议》").setClickSpan(
                ContextCompat.getColor(
                    this, R.color.color_FF691C
                ), false
            ) {
                goToWeb(this@LoginActivity, UrlPath.URL_AGREEMENT_YHXY)
            }.append("和").append("《隐私政策》").setClickSpan(
                ContextCompat.getColor(
                    this, R.color.color_FF691C
                ), false
            ) {
                goToWeb(this@LoginActivity, UrlPath.URL_AGREEMENT_YSZC)
            }.create()
        StatusBarUtil.setLightMode(this)
        BaseApplication.getInstance().setCanCheckClip(false);
        // The third argument records whether this screen was opened after a failed one-key login,
        // read from the "isOneKeyFailed" bundle flag.
        ClickRecordUtil.manageLoginRecord(
            "loginVisit", "",
            if (getBundleValueBoolean("isOneKeyFailed", false)) {
                "failed"
            } else {
                "normal"
            }
        )
        ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
        showSoftInputFromWindow(binding.etPhone)
        BarUtils.setNavBarVisibility(this, false)
        // The protocol box starts checked unless WelcomeActivity.bSide is true.
        binding.cbProtocol.isChecked = !WelcomeActivity.bSide
    }

    override fun initListener() {
        binding.etPhone.requestFocus()
        binding.etPhone.addTextChangedListener(inputPhoneTextWatcher)
        //输入手机号时，键盘事件
        binding.etPhone.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                getVerifyCode()
                return@setOnKeyListener true
            }
            false
        }
        //获取上次登录的手机号码
        try {
            // The watcher is attached first, so filling in the saved number also updates the
            // button and delete-icon state. The cursor is then placed at the end of the trimmed
            // text. Failures are only printed.
            binding.etPhone.setText(ConfigUtils.getMobileNo(mContext))
            binding.etPhone.setSelection(binding.etPhone.text.toString().trim().length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //点击手机号输入框
        binding.etPhone.setOnNotMultiClickListener {
            // The click is recorded only when the keyboard is not already showing.
            if (!isSoftShowing()) {
                ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
            }
        }
        //返回事件
        binding.btnBack.setOnNotMultiClickListener { finish() }
        //获取验证码
        binding.btnGetVerificationCode.setOnNotMultiClickListener {
            getVerifyCode()
            ClickRecordUtil.manageLoginRecord("gainCaptcha", binding.etPhone.text.toString().trim())
        }
        //删除手机号
        binding.btnDelete.setOnNotMultiClickListener {
            // Clearing the field goes through the watcher, which hides the delete button and
            // disables the code button.
            binding.etPhone.setText("")
        }
    }

    /**
     * True until the intercept dialog has been shown once; after that, back closes directly.
     */
    private var notBack = true

    //监听手机号输入的回调
    private var inputPhoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Removes spaces by splitting on " " and joining, so "138 0013" becomes "1380013". The
        // setText call re-enters this callback, but the text no longer has spaces, so it stops.
        // The cursor is put back at the edit's start offset.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().contains(" ")) {
                var number = "";
                for (str in s.toString().split(" ".toRegex()).toTypedArray()) {
                    number += str
                }
                binding.etPhone.setText(number);
                binding.etPhone.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable) {
            val text = binding.etPhone.text.toString().trim()
            // The button is enabled only at exactly 11 trimmed characters; 10 digits leave it
            // disabled. The format itself is checked later by PhoneUtils.
            binding.btnGetVerificationCode.isEnabled = text.length == 11
            binding.btnDelete.visibility = if (!StringUtils.isEmpty(text)) View.VISIBLE else View.GONE
            if(!StringUtils.isEmpty(text) && text.length == 11){
                ClickRecordUtil.manageLoginRecord("phoneInput", text)
            }
        }
    }

    //键盘是否弹出
    private fun isSoftShowing(): Boolean {
        //获取当前屏幕的大小
        val screenHeight = window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Counts the keyboard as showing when the visible frame ends above the decor view's
        // bottom: a height of 2400 with rect.bottom 1500 leaves 900, so the result is true.
        return screenHeight - rect.bottom != 0
    }

    /**
     * 返回拦截弹窗
     */
    private fun backIntercept() {
        LogUtils.e("isShowTips===" + BaseApplication.isShowTips)
        // The dialog's open callback closes through super.finish. That path opens no ONE_SPIKE_URL
        // and leaves showTableAd unchanged.
        if (BaseApplication.isShowTips && notBack) {
            val dialog = LoginInterceptDialog(this, BaseApplication.redAmount)
            dialog.setOnClickListener(object : DialogOpenListener {
                override fun open() {
                    super@LoginActivity.finish()
                }
            })
            dialog.show()
            notBack = false
        } else {
            // When no other activity is listed, the ONE_SPIKE_URL page is opened before this
            // screen closes.
            if (ActivityUtils.getActivityList().size == 1) {
                goToWeb(this, UrlPath.ONE_SPIKE_URL)
            }
            showTableAd = true
            super.finish()
        }
    }

    /**
     * Every finish call, including the back button, goes through the intercept logic.
     */
    override fun finish() {
        backIntercept()
    }

    /**
     * 获取验证码，解析输入是否正确的手机号
     */
    private fun getVerifyCode() {
        // The checks run in order (network, phone format, protocol box), and the first failure
        // shows a toast and stops.
        if (!NetUtils.isNetworkAvailable(this)) {
            ToastUtils.shortToast(R.string.notnetwork)
            return
        }
        val phone = binding.etPhone.text.toString().trim()
        if (!PhoneUtils.isRightPhoneNum(phone)) {
            ToastUtils.showMessage(mContext, "请输入正确的手机号")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            "请先阅读并同意《用户协议》及《隐私政策》".showToast()
            return
        }
        ClickRecordUtil.loginBtnClick("loginClick")
        // The number is saved before the request, then saved again on success.
        ConfigUtils.setMobileNo(mContext, phone)
        getCode()
    }

    /**
     *获取验证码
     */
    private fun getCode() {
        // The loading window is dismissed in both the success and the failure callback.
        loadingWindow.show()
        val phone = binding.etPhone.text.toString().trim()
        val loginApi = RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
        loginApi.postGetCode(phone).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(content: String?) {
                loadingWindow.dismiss()
                ConfigUtils.setMobileNo(mContext, phone)
                val bundle = Bundle()
                bundle.putString("phone", phone)
                // The local intent is declared on the next line, so this line still reads the
                // activity's own intent.
                bundle.putString("openUrl", intent.getStringExtra("openUrl"))
                val intent = Intent(
                    this@LoginActivity,
                    GetVerifyCodeActivity::class.java
                )
                intent.putExtras(bundle)
                // A negative request code behaves like startActivity, so no result comes back.
                startActivityForResult(intent, -1)
                // Uses the parent finish, so moving on to the code screen skips the intercept
                // dialog.
                super@LoginActivity.finish()
            }

            override fun onFail(code: Int, msg: String?, content: String?) {
                msg.showToast()
                loadingWindow.dismiss()
            }
        })
    }
}
