/*
 * Shows a non-cancelable prize dialog that signs the user in with a phone number and a
 * four-character SMS code, showing the prize title and image passed in. Two text watchers keep the
 * phone and code fields in sync with the validity flags that enable the get-code and login
 * buttons. The get-code button starts a resend countdown on the fragment's lifecycle scope and
 * asks LoginViewModel for a code. Login goes through login(), and the result from
 * viewModel.loginData decides whether the dialog closes or the spinner is hidden. The optional
 * callbacks only report user actions to the caller.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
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
import com.zendelia.funlife.databinding.DialogCodeLoginPrize2Binding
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

/**
 * 验证码登录中奖弹窗
 */
class VerifyCodeLoginPrizeDialog2(
    title: String = "",
    url: String = "",
    private val phoneInput: (() -> Unit)? = null,
    private val getCode: (() -> Unit)? = null,
    private val codeLogin: (() -> Unit)? = null
) : BaseDialogFragment() {

    // The prize travels in the arguments, so a dialog the framework re-creates shows it again;
    // the record callbacks do not survive that.
    init { arguments = bundleOf("title" to title, "url" to url) }
    /**
     * Read from the arguments on every access, so both fall back to an empty string if the key is
     * absent.
     */
    private val title: String get() = requireArguments().getString("title", "")
    private val url: String get() = requireArguments().getString("url", "")

    private val binding by FragmentViewBinding(DialogCodeLoginPrize2Binding::class.java, this)

    private var phone = ""
    private var code = ""

    // 手机号是否正确
    private var phoneCorrect = false

    // 验证码是否正确
    private var codeCorrect = false

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Created on first use and bound to the hosting activity; both login() and the login-result
     * observer use this instance.
     */
    private val loading: LoadingWindow by lazy {
        LoadingWindow(requireActivity())
    }

    private var firstGetCode = true
    // The running resend countdown; while it runs, editing the number keeps get-code disabled.
    private var countdown: Job? = null

    override fun getLayoutResource(): Int {
        return R.layout.dialog_code_login_prize2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel disabled, only the close button, a successful login or a successful one-key
        // login dismisses the dialog.
        isCancelable = false
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        dialog?.window?.attributes = attributes

        // 手机号输入框
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An 11-character number is saved and reported even when the validity check fails;
            // phoneCorrect needs both the length and the check.
            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                phoneCorrect = if (phone.length == 11) {
                    PhoneUtils.isRightPhoneNum(phone)
                } else false
                binding.tvPhoneTips.visibility = if (phoneCorrect) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"
                // Get-code stays disabled while a countdown runs; a null or finished job counts as
                // not running.
                binding.btnGetCode.isEnabled = phoneCorrect && countdown?.isActive != true
                if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                    Settings.AppState.phone = phone
                    phoneInput?.invoke()
                }
                // Recomputed here too, so editing the phone after the code was typed still updates
                // the login button.
                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect
            }

        })
        // The watcher is registered first, so setText runs afterTextChanged and validates the
        // restored number right away.
        if (Settings.AppState.phone.isNotEmpty()) {
            binding.etPhone.setText(Settings.AppState.phone)
            KeyboardUtils.hideSoftInput(binding.etPhone)
        }

        // 验证码输入框
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = binding.etVerifyCode.text.toString().trim()
                // Only the length is checked here; the code itself is checked by the login
                // request.
                codeCorrect = code.length == 4
                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect
                // Auto-login as soon as four characters are typed, but only if the agreement box
                // is already ticked; otherwise the user must press login.
                if (phoneCorrect && codeCorrect && binding.cbProtocol.isChecked) {
                    login()
                }
            }

        })

        // 获取验证码
        binding.btnGetCode.setOnNotMultiClickListener {
            // Starting the countdown first disables the button before the request goes out, which
            // blocks a second tap.
            startCountdown(binding.btnGetCode)
            getCode?.invoke()
            viewModel.getCode(phone)
            // The code field and the taller background appear only after the first get-code tap.
            binding.etVerifyCode.visibility = View.VISIBLE
            binding.ivBg.setImageResource(R.mipmap.ic_login_bg_dialog_full2)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }

        // 登录按钮
        binding.btnLogin.setOnNotMultiClickListener {
            // The manual path shows a toast when the agreement is unticked, while auto-login in
            // the code watcher just does nothing.
            if (!binding.cbProtocol.isChecked) {
                // 请阅读并同意《用户协议》及《隐私政策》
                showToast("请先阅读并同意《用户协议》及《隐私政策》")
                return@setOnNotMultiClickListener
            }
            login()
        }

        // 一键登录
        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            // 显示一键登录窗口
            val oneKeyLoginPrize = WebOneKeyLoginPrizeDialog2()
            // On success this dialog is dismissed; on failure only a toast is shown and this
            // dialog stays open.
            oneKeyLoginPrize.oneKeyLogin(requireActivity(), title, url, { dismiss() }, {
                showToast("未识别到本机号码")
            })
        }

        // 关闭
        binding.ivClose.setOnNotMultiClickListener {
            dismiss()
            // Sends the cancel message after dismissing, so listeners learn the login was
            // abandoned.
            sendMessage(Constants.LOGIN_CANCEL)
        }

        // Builds the agreement line, with each title opening its own page when tapped.
        context?.let { ctx ->
            SpanUtils.with(binding.cbProtocolText)
                .append("登录即同意")
                .append(ctx.getString(R.string.app_name)).setForegroundColor(ContextCompat.getColor(ctx, R.color.white))
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    goToWeb(ctx, UrlPath.URL_AGREEMENT_YHXY)
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    goToWeb(ctx, UrlPath.URL_AGREEMENT_YSZC)
                }
                .create()
        }
        // 登录数据回调
        viewModel.loginData.observe(viewLifecycleOwner, {
            // Success closes the dialog; any other result leaves it open and hides the inline
            // spinner so the user can retry.
            when (it) {
                LoginViewModel.Result.Success -> {
                    dismiss()
                }
                else -> {
                    binding.pbLoading.visibility = View.GONE
                }
            }
            // Runs for every result, so the loading window shown in login() is always closed.
            loading.dismiss()
        })

        // 标题
        binding.tvTitle.text = title

        // 图片
        ImageLoader.load(Glide.with(this), url, binding.ivPrize)

        // One-key login is hidden when no SIM card is ready.
        binding.tvOneKeyLogin.visibility =
            if (!com.blankj.utilcode.util.PhoneUtils.isSimCardReady()) View.GONE else View.VISIBLE

        // 光效
        binding.ivGuangxiao.rotation()

    }

    /**
     * Reached from the login button or the code watcher; it shows both the loading window and the
     * inline spinner, which the loginData observer clears.
     */
    private fun login() {
        codeLogin?.invoke()
        loading.show()
        viewModel.login(phone, code)
        binding.pbLoading.visibility = View.VISIBLE
        ImageLoader.load(
            Glide.with(this),
            R.mipmap.ic_loading_round,
            binding.pbLoading
        )
    }

    private fun startCountdown(view: TextView) {
        countdown = flow {
            // Emits 61 values, from 60 to 0, waiting one second after each, so the button is
            // re-enabled about 61 seconds after the tap.
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .onEach {
                SpanUtils.with(view)
                    .append("${it}s")
                    .setForegroundColor(Color.parseColor("#FF0000"))
                    .append("后重试")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
            }
            .onStart {
                view.isEnabled = false
            }
            .onCompletion {
                firstGetCode = false
                view.text = "重新获取"
                view.isEnabled = true
            }
            .launchIn(lifecycleScope)
    }

}
