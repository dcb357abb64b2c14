/*
 * Shows a top-aligned, non-cancellable dialog where the user enters an 11-digit phone number and a
 * 4-digit SMS code, then logs in through LoginViewModel. Two text watchers keep phone, code and
 * their validity flags in step and set whether the get-code and login buttons are enabled. The
 * code watcher also starts the login by itself once both fields are valid and the agreement box is
 * ticked. Requesting a code starts a countdown Job, and the loginData observer either closes the
 * dialog or clears the loading indicators.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBillBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.goToWeb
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
import kotlinx.coroutines.launch

/**
 * 短信验证码登录
 */
class VerifyCodeLoginPhoneBillDialog : DialogFragment() {
    private val binding: DialogCodeLoginPhoneBillBinding by FragmentViewBinding(DialogCodeLoginPhoneBillBinding::class.java, this)
    private var phone = ""
    private var code = ""
    /**
     * Validity flags that only the two text watchers write; the login button is enabled only while
     * both are true.
     */
    private var phoneCorrect = false
    private var codeCorrect = false

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Lazy, so the window is built on first use, after the fragment is attached; requireActivity()
     * would throw before that.
     */
    private val loading: LoadingWindow by lazy { LoadingWindow(requireActivity()) }

    private var firstGetCode: Boolean = true
    // The running resend countdown; while it runs, editing the number keeps get-code disabled.
    private var countdown: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.phoneBillLoginStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this off, back presses and outside touches cannot close the dialog; it closes only
        // through ivClose, a login result or the one-key login callback.
        isCancelable = false
        //靠上显示
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.TOP
        dialog?.window?.attributes = attributes
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //edittext设置监听
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                // For example, "13800138000" has 11 characters and passes if PhoneUtils accepts
                // it; "1380013800" fails on length alone.
                phoneCorrect = phone.length == 11 && PhoneUtils.isRightPhoneNum(phone)
                binding.tvPhoneTips.visibility = if (phoneCorrect) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"

                // A null countdown makes the check true, so before the first request the button
                // follows phoneCorrect alone; during a countdown it stays disabled whatever is
                // typed.
                binding.btnGetCode.isEnabled = phoneCorrect && countdown?.isActive != true

                // The number is saved as soon as it has 11 characters, even when PhoneUtils
                // rejects it, so a rejected number is also prefilled next time.
                if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                    Settings.AppState.phone = phone
                    ClickRecordUtil.redBury("phoneInput")
                }

                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect
            }
        })

        if (Settings.AppState.phone.isNotEmpty()) {
            // The watcher is added before this call, so setText runs it: the saved number is
            // validated, the buttons are enabled and the number is saved and recorded again.
            binding.etPhone.setText(Settings.AppState.phone)
            KeyboardUtils.hideSoftInput(binding.etPhone)
        }


        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = binding.etVerifyCode.text.toString().trim()
                // Only the length is checked here: "1234" counts as valid, and any 4 characters do
                // too.
                codeCorrect = code.length == 4
                binding.btnLogin.isEnabled = phoneCorrect && codeCorrect

                //如果验证码符合要求了，且勾了同意协议，就触发登录
                if (phoneCorrect && codeCorrect && binding.cbProtocol.isChecked) {
                    // The login is sent without a button tap. Each further edit that leaves the
                    // field valid calls login() again, for example retyping the last digit.
                    login()
                }
            }
        })

        //获取验证码
        binding.btnGetCode.setOnNotMultiClickListener {
            startCountdown(binding.btnGetCode)
            ClickRecordUtil.redBury("smsCodeClick")
            viewModel.getCode(phone)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }

        //登录
        binding.btnLogin.setOnNotMultiClickListener {
            // The login button does not check the agreement box, so the box is checked here; the
            // automatic path in the code watcher skips login when it is unticked.
            if (!binding.cbProtocol.isChecked) {
                showToast("请先阅读并同意《用户协议》及《隐私政策》")
                return@setOnNotMultiClickListener
            }

            login()
        }

        //一键登录
        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            // The first callback closes this dialog; the second only shows a toast and leaves the
            // dialog open for SMS login.
            WebOneKeyLoginPhoneBillDialog().oneKeyLogin(
                requireActivity(),
                {
                    dismiss()
                },
                {
                    showToast("未识别到本机号码")
                }
            )
        }

        //关闭
        binding.ivClose.setOnNotMultiClickListener {
            dismiss()//关闭当前页面
            sendMessage(Constants.LOGIN_CANCEL)
        }


        // Builds the agreement text with two tappable spans, one for each agreement page, each
        // opened with goToWeb.
        context?.let { context ->
            SpanUtils.with(binding.cbProtocolText)
                .append("登录即同意")
                .append(context.getString(R.string.app_name))
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    goToWeb(context, UrlPath.URL_AGREEMENT_YHXY)
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    goToWeb(context, UrlPath.URL_AGREEMENT_YSZC)
                }
                .create()
        }


        viewModel.loginData.observe(viewLifecycleOwner) {
            // Either result ends with loading.dismiss() below, so the full-screen loading window
            // opened by login() never stays open.
            if (it == LoginViewModel.Result.Success) {
                //登录成功，隐藏当前Dialog
                dismiss()
            } else {
                //失败，取消按钮上的Loading
                binding.pbLoading.visibility = View.GONE
            }

            loading.dismiss()
        }

        //没有可用的电话卡时隐藏一键登录
        binding.tvOneKeyLogin.visibility =
            if (com.blankj.utilcode.util.PhoneUtils.isSimCardReady()) View.VISIBLE else View.GONE



        //每秒切换一次图标
        lifecycleScope.launch {
            // After the first second flag turns false, so the first image set is ic_start2; the
            // images then swap every second until lifecycleScope is cancelled.
            delay(1000)
            var flag = true
            while (true) {
                flag = !flag
                binding.ivStart.setImageResource(if (flag) R.mipmap.ic_start1 else R.mipmap.ic_start2)
                delay(1000)
            }
        }
    }

    /**
     * Opens two indicators, the LoadingWindow and the spinner image in pbLoading; only the
     * loginData observer removes them.
     */
    private fun login() {
        ClickRecordUtil.redBury("loginSms")

        loading.show()
        viewModel.login(phone, code)

        binding.pbLoading.visibility = View.VISIBLE
        ImageLoader.load(
            Glide.with(this),
            R.mipmap.ic_loading_round,
            binding.pbLoading
        )
    }

    /**
     * 处理点击获取验证码后 按钮文字的改变以及启动到计时器
     */
    private fun startCountdown(view: TextView) {
        // 从60到0倒数，每个数之后等待1000ms
        countdown = flow {
            // Emits 61 values from 60 down to 0, each followed by a one-second delay, so the
            // button reads "60s后重试" to "0s后重试" and completes about 61 seconds later.
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .onEach { countdownValue ->
                SpanUtils.with(view)
                    .append("${countdownValue}s")
                    .setForegroundColor(Color.parseColor("#FF0000"))
                    .append("后重试")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
            }.onStart {
                // Runs before the first value, so the button is disabled even if the watcher last
                // enabled it.
                view.isEnabled = false
            }.onCompletion {
                firstGetCode = false
                // onCompletion also runs when the flow is cancelled, so the button resets to
                // "重新获取" whether the count ends or the scope stops.
                view.text = "重新获取"
                view.isEnabled = true
            }.launchIn(lifecycleScope)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment itself and commits allowing state loss, so calling show after the host
        // saved its state does not throw.
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Any exception thrown while dismissing is caught and ignored, so callers of dismiss()
        // never see it.
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

}
