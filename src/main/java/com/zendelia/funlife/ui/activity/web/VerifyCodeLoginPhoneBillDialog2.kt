/*
 * A dialog that signs the user in with a phone number and an SMS code before a phone-bill top-up,
 * with the amount `nub` shown in its header. Typing in the phone field checks the number, saves it
 * to `Settings.AppState` and enables get-code. Get-code starts a 60-second countdown and asks
 * `LoginViewModel` for a code. A four-character code, with the protocol box checked, calls
 * `login()` on its own. The `loginData` observer then closes the dialog on `Success`, or hides the
 * spinners so the user can retry.
 */
package com.zendelia.funlife.ui.activity.web

import android.annotation.SuppressLint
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
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBill2Binding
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

/**
 * 手机充值弹窗
 *
 */
class VerifyCodeLoginPhoneBillDialog2(
    private val phoneInput: (() -> Unit)? = null,
    private val getCode: (() -> Unit)? = null,
    private val codeLogin: (() -> Unit)? = null,
    nub: String = ""
) : DialogFragment() {
    // The amount travels in the arguments, so a dialog the framework re-creates shows it again;
    // the record callbacks do not survive that.
    init { arguments = bundleOf("nub" to nub) }
    /**
     * Read from the arguments on each access. It falls back to an empty string if the key is
     * missing.
     */
    private val nub: String get() = requireArguments().getString("nub", "")

    private val binding by viewbind<DialogCodeLoginPhoneBill2Binding>()

    /** 手机号是否正确*/
    private var phoneCorrect = false
    /**
     * True only when the trimmed code is exactly 4 characters long; digits are not checked. The
     * login button needs this and `phoneCorrect` both true.
     */
    private var codeCorrect = false
    private var phone = ""
    private var code = ""
    private var firstGetCode = true
    // The running resend countdown; while it runs, editing the number keeps get-code disabled.
    private var countdown: Job? = null
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Lazy because `requireActivity()` only works once the fragment is attached.
     */
    private val loading by lazy { LoadingWindow(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in `onCreate`, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NO_TITLE, R.style.phoneBillLoginStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back and outside taps do not close the dialog. Only the close button, a successful login
        // or a one-key login success call `dismiss()`.
        this.isCancelable = false
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are assigned back to the window so the centre gravity takes effect.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }?.let {
            dialog?.window?.attributes = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    phone = binding.etPhone.text.toString().trim()
                    // Only an 11-character number reaches `PhoneUtils`. For example, 10 digits
                    // gives false and the tip stays visible.
                    phoneCorrect =
                        if (phone.length == 11) PhoneUtils.isRightPhoneNum(phone) else false
                    tvPhoneTips.visibility = if (phoneCorrect) View.INVISIBLE else View.VISIBLE
                    tvPhoneTips.text = "*请输入正确的手机号码"
                    // If the countdown is running, for example with 30s left, editing a valid
                    // number still leaves get-code disabled.
                    btnGetCode.isEnabled = phoneCorrect && countdown?.isActive != true
                    // Any edit that leaves 11 characters saves the number and fires `phoneInput`,
                    // even when `PhoneUtils` rejected it.
                    if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                        Settings.AppState.phone = phone
                        phoneInput?.invoke()

                    }
                    btnLogin.isEnabled = phoneCorrect && codeCorrect
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            })
            // The watcher is attached first, so this `setText` runs it and updates validity and
            // both buttons for the restored number.
            if (Settings.AppState.phone.isNotEmpty()) {
                etPhone.setText(Settings.AppState.phone)
                KeyboardUtils.hideSoftInput(etPhone)
            }
            etVerifyCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    code = etVerifyCode.text.toString().trim()
                    codeCorrect = code.length == 4
                    btnLogin.isEnabled = phoneCorrect && codeCorrect
                    // The edit that completes a valid code sends the request without a tap. If the
                    // box is unchecked, the user must press login, which shows the agreement
                    // toast.
                    if (phoneCorrect && codeCorrect && binding.cbProtocol.isChecked) {
                        login()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

            })
            // The countdown starts first, which disables the button before the callback and the
            // code request for the current `phone` run.
            setOnNotMultiClickListener(btnGetCode) {
                startCountdown(binding.btnGetCode)
                getCode?.invoke()
                viewModel.getCode(phone)
                etVerifyCode.visibility = View.VISIBLE
                // This background has room for the code field that has just been made visible.
                ivBg.setImageResource(R.mipmap.ic_login_bg_dialog_phone_full2)
                KeyboardUtils.showSoftInput(etVerifyCode)
            }
            setOnNotMultiClickListener(btnLogin) {
                if (!cbProtocol.isChecked) {
                    showToast("请先阅读并同意《用户协议》及《隐私政策》")
                    return@setOnNotMultiClickListener
                }
                login()
            }
            setOnNotMultiClickListener(tvOneKeyLogin) {
                // The top-up amount is passed on. Success closes this dialog; failure only shows a
                // toast, and this dialog stays open.
                WebOneKeyLoginPhoneBillDialog2().oneKeyLogin(requireActivity(), nub,  {
                    dismiss()
                }) {
                    showToast("未识别到本机号码")
                }
            }
            setOnNotMultiClickListener(ivClose) {
                dismiss()
                // Sent after dismissing, so listeners learn the login was abandoned.
                sendMessage(Constants.LOGIN_CANCEL)
            }
            // `context` is null once the fragment is detached, and then the agreement text is not
            // built.
            context?.let { ctx ->
                SpanUtils.with(cbProtocolText).append("登录即同意").append(ctx.getString(R.string.app_name))
                    .setForegroundColor(ContextCompat.getColor(ctx, R.color.white)).append("《用户协议》")
                    .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                        goToWeb(ctx, UrlPath.URL_AGREEMENT_YHXY)
                    }.append("和").append("《隐私政策》")
                    .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                        goToWeb(ctx, UrlPath.URL_AGREEMENT_YSZC)
                    }.create()
            }
        }

        // Bound to the view lifecycle. Any result other than `Success` hides the spinner but keeps
        // the dialog open. The loading window is dismissed in both cases.
        viewModel.loginData.observe(viewLifecycleOwner) {
            if (it == LoginViewModel.Result.Success) {
                dismiss()
            } else {
                binding.pbLoading.visibility = View.GONE
            }
            loading.dismiss()
        }
        binding.apply {
            // Checked once, when the view is created, so inserting a SIM later does not show the
            // option.
            tvOneKeyLogin.visibility =
                if (com.blankj.utilcode.util.PhoneUtils.isSimCardReady()) View.VISIBLE else View.GONE
            includeBill.apply {
                tvNub.text = nub
            }
            tvPhoneNub.text = "输入手机号充值${nub}元"
        }
    }

    /**
     * Each attempt fires `codeLogin` and shows both the loading window and the animated
     * `pbLoading` image. The `loginData` observer clears them.
     */
    private fun login() {
        codeLogin?.invoke()
        loading.show()
        viewModel.login(phone, code)
        binding.pbLoading.visibility = View.VISIBLE
        ImageLoader.load(Glide.with(this), R.mipmap.ic_loading_round, binding.pbLoading)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(view: TextView) {
        // Emits 61 values, from 60 down to 0, one second apart. The job is kept so the phone
        // watcher can tell whether it is still running. It runs in the fragment's
        // `lifecycleScope`, so it stops when the fragment is destroyed.
        countdown = flow {
            for (index in 60 downTo 0) {
                emit(index)
                delay(1000)
            }
        }.onEach {
            // For example, 42 shows as a red `42s` followed by the grey suffix.
            SpanUtils.with(view).append("${it}s")
                .setForegroundColor(Color.parseColor("#FF0000")).append("后重试")
                .setForegroundColor(Color.parseColor("#333333")).create()
        }.onStart {
            view.isEnabled = false
        }.onCompletion {
            // `onCompletion` also runs when the flow is cancelled, so the button is re-enabled
            // either way.
            firstGetCode = false
            view.apply {
                text = "重新获取"
                isEnabled = true
            }
        }.launchIn(lifecycleScope)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing while allowing state loss lets the dialog be shown after the host saved its
        // state, without an exception.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismiss() {
        try {
            // Failures while dismissing are swallowed, so callers such as the observer and the
            // close button never crash here.
            dismissAllowingStateLoss()
        } catch (ignore: Exception) {
        }
    }

}
