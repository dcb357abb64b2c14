/*
 * Shows the SMS-code entry screen for the number passed in the "phone" bundle value, and turns a
 * completed or submitted code into a LoginPresenter.requestLogin call. A single 60-second
 * CountDownTimer, created with the activity, is started on open and on resend. It shares the
 * isCountDown flag with the resend handler and is cancelled in onDestroy. On loginSuccess the
 * screen may open follow-up web pages, broadcasts LOGIN_SUCCEED and closes through super.finish.
 * That path skips this class's own finish override, which the back button uses.
 */
package com.zendelia.funlife.ui.activity.login

import android.os.CountDownTimer
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.ActivityGetVerifyCodeBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.LoginContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.presenter.LoginPresenter
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.saveCacheData

/**
 * des:获取验证码界面
 */
class GetVerifyCodeActivity : BaseMvpActivity<LoginContract.LoginView, LoginPresenter>(),
    LoginContract.LoginView {
    private val binding: ActivityGetVerifyCodeBinding by ActivityViewBinding(
        ActivityGetVerifyCodeBinding::class.java, this
    )
    /**
     * Stays empty when no "phone" value was passed; the timer is then not started, but requests
     * still send the empty string.
     */
    private var phone: String = ""
    /**
     * True from the first tick until onFinish; it blocks a resend while a countdown runs.
     */
    private var isCountDown: Boolean = false

    override fun getLayoutId() = R.layout.activity_get_verify_code

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun initData() {
        phone = getBundleValueString("phone")
        if (!StringUtils.isEmpty(phone)) {
            // The width specifiers only pad strings shorter than 1 or 2 characters, so the label
            // text and the number are joined with no separator.
            binding.tvPhoneNum.text = String.format(
                "%1s%2s",
                resources.getText(R.string.verification_code_sent_to),
                phone
            )
            // Starts the countdown on arrival, since the previous screen has already requested a
            // code for this number.
            downTimer.start()
        }
        ClickRecordUtil.manageLoginRecord("captchaPage", phone)
        showSoftInputFromWindow(binding.vcvEtVerification.getmEditText())
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun initListener() {
        binding.vcvEtVerification.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onInput() {
                // The IME action goes back to unspecified while typing; onComplete sets it to GO.
                binding.vcvEtVerification.getmEditText()?.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
            }

            override fun onComplete(code: String) {
                if (!StringUtils.isEmpty(code)) {
                    ClickRecordUtil.manageLoginRecord("captchaInput", phone)
                    // If mPresenter is null, the request is skipped without notice.
                    mPresenter?.requestLogin(phone, code)
                }
                // After completion, the keyboard's GO key reaches the editor listener below, which
                // can submit the same code again.
                binding.vcvEtVerification.getmEditText()?.imeOptions = EditorInfo.IME_ACTION_GO
            }
        })

        binding.vcvEtVerification.getmEditText()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val code: String? = binding.vcvEtVerification.getCode()
                // The check is also true for a null code, so null or any length other than 4 (for
                // example "123") shows the toast and sends no request.
                if (code?.length != 4) {
                    ToastUtils.shortToast("请输入正确验证码")
                    return@setOnEditorActionListener false
                }
                ClickRecordUtil.manageLoginRecord("captchaInput", phone)
                mPresenter?.requestLogin(phone, code)
            }
            // Every path returns false, so the default editor action handling still runs.
            false
        }

        binding.btnBack.setOnClickListener() {
            finish()
        }
        binding.tvSendCode.setOnClickListener {
            getVerificationCode()
            ClickRecordUtil.manageLoginRecord("againCaptcha", phone)
        }
    }

    /**
     * The back button lands here. If this is the only activity in ActivityUtils' list, the
     * ONE_SPIKE_URL page is opened before closing, and the login ad flag is raised either way.
     */
    override fun finish() {
        if (ActivityUtils.getActivityList().size == 1) {
            goToWeb(this, UrlPath.ONE_SPIKE_URL)
        }
        LoginActivity.showTableAd = true
        super.finish()
    }

    override fun loginSuccess(data: LoginDataBean.DataBean?) {
        // Keeps the window from resizing for the soft keyboard while this screen closes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        cleanCode()

        // With null data nothing happens and the screen stays open. Any exception inside skips the
        // remaining steps, including finishing.
        if (data != null) {
            try {
                if (data.isHelpUser) {
                    jumpToWebContentActivity("", UrlPath.URL_FIRST_ACTIVE)
                }
                //登录后未处理的跳转或处理
                (intent.getStringExtra("openUrl") ?: "").apply {
                    if (length > 0) {
                        ClickRecordUtil.loginPoint("loginSuccessCount")
                        goToWeb(this@GetVerifyCodeActivity, this)
                    }
                }
                DialogManager.getInstance().clearDialogList()
                //存在待打开的弹窗数据时清空首页弹窗缓存
                if (AppDialogUtils.openData!=null) {
                    saveCacheData("home_dialog", "")
                }
                sendMessage(Constants.LOGIN_SUCCEED)
                //请注意销毁登录页
                OneKeyLoginManager.getInstance().finishAuthActivity()
                // Calls the parent finish directly, so a successful login neither opens
                // ONE_SPIKE_URL nor sets showTableAd.
                super.finish()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerificationCode() {
        // Does nothing while the countdown runs; tvSendCode is also disabled then.
        if (!isCountDown) {
            mPresenter?.requestSmsCode(phone)
            downTimer.start()
        }
    }

    /**
     * 清空验证码
     */
    override fun cleanCode() {

    }

    /**
     * 开始倒计时
     */
    private val downTimer = object : CountDownTimer(60000L, 1000L) {
        // Ticks every 1,000 ms over 60,000 ms. The seconds label rounds up: 59,990 ms left gives
        // 59 + 1 = 60, and 999 ms gives 1. A tick reporting exactly 60,000 ms would give 61, which
        // is clamped to 60.
        override fun onTick(millisUntilFinished: Long) {
            isCountDown = true
            binding.tvSendCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_A6A6A6))
            binding.tvSendCode.isEnabled = false
            var checkTime = millisUntilFinished / 1000 + 1
            if (checkTime > 60) {
                checkTime = 60
            }
            binding.tvSendCode.text =
                String.format(
                    resources.getString(R.string.retrieve_the_verification_code),
                    checkTime
                )
        }

        // Re-enables the resend text and clears isCountDown so getVerificationCode can run again.
        override fun onFinish() {
            isCountDown = false
            binding.tvSendCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvSendCode.text = "重新获取验证码"
            binding.tvSendCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelled here so no tick touches the views after destruction.
        downTimer.cancel()
        super.onDestroy()
    }
}
