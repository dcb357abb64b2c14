/*
 * Shows a centred, non-cancelable dialog where the user logs in with a phone number and
 * verification code to claim a prize whose title and image URL come from the fragment arguments.
 * Text watchers on the two fields recompute validity flags that enable the get-code and login
 * buttons. A four-character code, a valid number and a checked agreement trigger login at once.
 * Requesting a code starts a countdown on the button and reveals the code field. LoginViewModel
 * answers through loginData: success dismisses the dialog, and any other result hides the progress
 * image; both close the loading window.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.DialogCodeLoginPrizeBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.rotation
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyCodeLoginPrizeDialog(title: String = "", url: String = "") : BaseDialogFragment() {

    // The prize travels in the arguments, so a dialog the framework re-creates shows it again.
    init { arguments = bundleOf("title" to title, "url" to url) }
    /**
     * Both getters read the bundle on every access and fall back to an empty string when a key is
     * missing.
     */
    val title: String get() = requireArguments().getString("title", "")
    val url: String get() = requireArguments().getString("url", "")

    private val binding by FragmentViewBinding(DialogCodeLoginPrizeBinding::class.java, this)

    /**
     * Recomputed only by the two text watchers and read together to enable the login button.
     */
    private var codeCorrect: Boolean = false
    private var phoneCorrect: Boolean = false

    /**
     * Hold the trimmed field text, which login and getCode send to the view model.
     */
    private var phone: String = ""
    private var code: String = ""

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Built lazily, so the window is created with an attached activity on the first login rather
     * than at construction.
     */
    private val loading: LoadingWindow by lazy {
        LoadingWindow(requireActivity())
    }

    private var firstGetCode = true
    // The running resend countdown; while it runs, editing the number keeps get-code disabled.
    private var countdown: Job? = null

    override fun getLayoutResource(): Int = R.layout.dialog_code_login_prize

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it, so ivClose, the one-key login path and a
        // successful login are the ways out.
        isCancelable = false
        val loginDialog = dialog
        val params: WindowManager.LayoutParams? = loginDialog?.getWindow()?.getAttributes()
        params?.gravity = Gravity.CENTER
        loginDialog?.window?.attributes = params


        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                phone = binding.etPhone.text.toString().trim()
                // Trimming strips only the ends, so "13800138000" reaches PhoneUtils with length
                // 11, while "138 0013 8000" keeps its inner spaces, has length 13 and fails.
                phoneCorrect = phone.length == 11 && PhoneUtils.isRightPhoneNum(phone)
                binding.tvPhoneTips.visibility = if (phoneCorrect) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"
                // The check is true when no countdown has started or the last one has ended, so
                // fixing the number mid-countdown leaves the button disabled.
                binding.btnGetCode.isEnabled = phoneCorrect && countdown?.isActive != true
                // Any 11-character entry is saved and recorded, even one PhoneUtils rejects; the
                // saved number prefills the field on the next open.
                if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                    Settings.AppState.phone = phone
                    ClickRecordUtil.loginBtnClick("phoneInput")
                }
                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect
            }
        })

        // setText fires the watcher registered above, so the flags and buttons already reflect the
        // saved number; this must stay after addTextChangedListener.
        if (Settings.AppState.phone.isNotEmpty()) {
            binding.etPhone.setText(Settings.AppState.phone)
            KeyboardUtils.hideSoftInput(binding.etPhone)
        }
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                code = binding.etVerifyCode.text.toString().trim()
                // Only the length is checked here; whether the code matches is left to
                // viewModel.login.
                codeCorrect = code.length == 4
                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect
                // Without the agreement box checked, the user must press login, which shows the
                // agreement toast instead.
                if (phoneCorrect && codeCorrect && binding.cbProtocol.isChecked) login()
            }
        })
        binding.btnGetCode.setOnNotMultiClickListener {
            // The countdown disables the button for its whole run, whatever getCode returns.
            binding.btnGetCode.startCountdown()
            ClickRecordUtil.loginBtnClick("verificationCodeClick")
            viewModel.getCode(phone)
            binding.etVerifyCode.visibility = View.VISIBLE
            binding.ivBg.setImageResource(R.mipmap.ic_login_bg_dialog_full)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }
        binding.btnLogin.setOnNotMultiClickListener {
            if (!binding.cbProtocol.isChecked) {
                "请先阅读并同意《用户协议》及《隐私政策》".showToast()
                return@setOnNotMultiClickListener
            }
            login()
        }
        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            // Hands off to WebOneKeyLoginPrizeDialog with the same prize; its success callback
            // dismisses this dialog, and its failure callback shows a toast.
            WebOneKeyLoginPrizeDialog().oneKeyLogin(requireActivity(),title,url,{dismiss()}){
                "未识别到本机号码".showToast()
            }
        }
        binding.ivClose.setOnNotMultiClickListener {
            dismiss()
            // LOGIN_CANCEL is sent only from the close icon, not when login succeeds.
            sendMessage(Constants.LOGIN_CANCEL)
        }
        context?.let { context ->
            SpanUtils.with(binding.cbProtocolText)
                .append("登录即同意")
                .append(context.getString(R.string.app_name))
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .append("《用户协议》").setClickSpan(
                    Color.parseColor("#FFCC2A"),
                    false
                ) {
                    context.goToWeb(UrlPath.URL_AGREEMENT_YHXY)
                }
                .append("和").append("《隐私政策》").setClickSpan(
                    Color.parseColor("#FFCC2A"),
                    false
                ) {
                    context.goToWeb(UrlPath.URL_AGREEMENT_YSZC)
                }.create()
        }

        // Bound to the view lifecycle, so results that arrive after the view is destroyed do not
        // touch the binding.
        viewModel.loginData.observe(viewLifecycleOwner) {
            if (it == LoginViewModel.Result.Success) {
                dismiss()
            } else {
                binding.pbLoading.visibility = View.GONE
            }
            loading.dismiss()
        }

        binding.tvTitle.text=title
        ImageLoader.load(Glide.with(this), url, binding.ivPrize)
        binding.tvOneKeyLogin.visibility =
            if (com.blankj.utilcode.util.PhoneUtils.isSimCardReady()) View.VISIBLE else View.GONE
        binding.ivGuangxiao.rotation()
    }



    /**
     * Shows both the loading window and the pbLoading image; the loginData observer clears them
     * when a result arrives.
     */
    private fun login() {
        ClickRecordUtil.loginBtnClick("verificationCodeLogin")
        loading.show()
        viewModel.login(this.phone, this.code)
        binding.pbLoading.visibility = View.VISIBLE
        ImageLoader.load(Glide.with(this), R.mipmap.ic_loading_round, binding.pbLoading)
    }

    /**
     * 开始倒计时
     */
    private fun TextView.startCountdown() {
        // The flow emits 61 values, from 60 down to 0, with a one-second delay after each one,
        // including 0, so the button stays locked for about 61 seconds.
        countdown = flow {
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach { time ->
            SpanUtils.with(this)
                .append(time.toString() + "s")
                .setForegroundColor(Color.parseColor("#FF0000"))
                .append("后重试")
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        }.onStart {
            // Runs before the first emission, so the button is disabled before the first "60s"
            // label is drawn.
            isEnabled = false
        }.onCompletion {
            firstGetCode = false
            // onCompletion also runs when lifecycleScope cancels the job, so the button is
            // re-enabled on every exit path.
            text = "重新获取"
            isEnabled = true
        }.launchIn(lifecycleScope)
    }
}
