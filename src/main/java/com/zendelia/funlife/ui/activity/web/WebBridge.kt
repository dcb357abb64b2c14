package com.zendelia.funlife.ui.activity.web

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.google.gson.internal.LinkedTreeMap
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ConfigUtils

/**
 * The object a web page calls as window.android. Calls arrive on the WebView's bridge thread and
 * run on the main thread; answers reach the page through WebViewModel.loginParam.
 *
 * login(PrizeBean json): when logged out, shows the login dialog goodsType names: 0 prize
 * (goodsTitle, goodsUrl), 1 phone bill, 2 prize with each step reported, 3 phone bill recharge of
 * goodsPrice yuan with each step reported; when logged in, answers at once.
 */
class WebBridge(private val activity: FragmentActivity, private val viewModel: WebViewModel) {

    private val gson = GsonFactory.getSingletonGson()

    /** Reports each dialog step to the page as LoginParam.behavior. */
    private val bury = LoginBury().apply {
        oneKeyClick = { viewModel.loginBehavior("oneKeyClick") }
        phoneInput = { viewModel.loginBehavior("phoneInput") }
        getCode = { viewModel.loginBehavior("getCode") }
        codeLogin = { viewModel.loginBehavior("codeLogin") }
    }

    @JavascriptInterface
    fun login(json: String?) = main {
        // loginType marks the way in (1 dialog, 2 one-key). It is set first, so the immediate
        // answer below carries it too.
        viewModel.loginType = 1
        // A non-empty token counts as logged in, and the page is answered at once without a
        // dialog.
        if (ConfigUtils.getUserToken(activity).isNotEmpty()) {
            viewModel.loginSucceeded()
            return@main
        }
        // Null or bad json falls back to an empty PrizeBean, which gives the plain prize dialog
        // with an empty title and url.
        val prize = parse(json, PrizeBean::class.java) ?: PrizeBean()
        val title = prize.goodsTitle ?: ""
        val url = prize.goodsUrl ?: ""
        val dialog = when (prize.goodsType) {
            1 -> VerifyCodeLoginPhoneBillDialog()
            2 -> VerifyCodeLoginPrizeDialog2(title, url, bury.phoneInput, bury.getCode, bury.codeLogin)
            // A missing price is shown as 0.
            3 -> VerifyCodeLoginPhoneBillDialog2(
                bury.phoneInput, bury.getCode, bury.codeLogin, (prize.goodsPrice ?: 0).toString()
            )
            else -> VerifyCodeLoginPrizeDialog(title, url)
        }
        dialog.show(activity.supportFragmentManager, "web_login")
    }

    /** The page's own login form: PhoneLoginBean json. */
    @JavascriptInterface
    fun phoneLogin(json: String?) = main {
        // Json that cannot be parsed is answered as a codeLogin failure, and no login is tried.
        parse(json, PhoneLoginBean::class.java)?.let { viewModel.phoneLogin(it) }
            ?: viewModel.loginFailed("codeLogin")
    }

    /** One-key login, its screen styled by OneKeyStyleBean json. */
    @JavascriptInterface
    fun oneKeyLogin(json: String?) = main {
        viewModel.loginType = 2
        // The click is reported to the page before the one-key screen opens.
        bury.oneKeyClick?.invoke()
        val style = parse(json, OneKeyStyleBean::class.java) ?: OneKeyStyleBean()
        // A failed one-key login is answered as loginFailed with the step oneKeyClick.
        WebOneKeyLoginPrizeDialog().oneKeyLogin(activity, style.goodsTitle, style.goodsUrl, {}) {
            viewModel.loginFailed("oneKeyClick")
        }
    }

    /** A bury point of the page: BuryPointBean json. */
    @JavascriptInterface
    fun buryPoint(json: String?) {
        // Unlike the login calls, this runs on the bridge thread as called, since it only parses
        // and hands off.
        val bean = parse(json, BuryPointBean::class.java) ?: return
        // Gson leaves absent fields null whatever the bean declares.
        val url: String? = bean.url
        val params: Map<String, String>? = bean.params
        // Without a url nothing is reported. A missing method defaults to post, and missing params
        // default to an empty map.
        if (url.isNullOrEmpty()) return
        ClickRecordUtil.webBuryPoint(url, bean.method ?: "post", params ?: LinkedTreeMap())
    }

    /** The logged-in state as LoginParam json, status "" when logged out. */
    @JavascriptInterface
    fun getLoginInfo(): String = gson.toJson(
        if (ConfigUtils.getUserToken(activity).isNotEmpty()) viewModel.loggedIn() else LoginParam()
    )

    /**
     * Null json or any parse error gives null instead of throwing back into the page.
     */
    private fun <T> parse(json: String?, type: Class<T>): T? =
        runCatching { gson.fromJson(json, type) }.getOrNull()

    private fun main(block: () -> Unit) {
        // runOnUiThread runs the block at once when already on the main thread, and otherwise
        // posts it.
        activity.runOnUiThread(block)
    }
}
