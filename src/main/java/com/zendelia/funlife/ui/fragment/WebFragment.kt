package com.zendelia.funlife.ui.fragment

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels

import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.ui.activity.web.WebBridge
import com.zendelia.funlife.ui.activity.web.WebViewModel
import com.zendelia.funlife.ui.contract.WebFragmentContract
import com.zendelia.funlife.ui.presenter.WebFragmentPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A main-screen tab shown as a web page (the VIP tab: the membership page). The page calls the
 * app through WebBridge as window.android, as in WebContentActivity, and gets login answers in
 * window.loginResult(param); the first time the tab shows, the popups of its position (key) are
 * asked for and open through AppDialogUtils.
 */
class WebFragment(private val url: String, private val key: String) :
    BaseMvpFragment<WebFragmentContract.WebFragmentView, WebFragmentPresenter>(),
    WebFragmentContract.WebFragmentView {

    private lateinit var webView: WebView

    private val viewModel: WebViewModel by viewModels()

    override fun createPresenter(): WebFragmentPresenter = WebFragmentPresenter(mActivity)

    override fun getLayoutResId(): Int = R.layout.layout_fragment_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initStatusView() {
        webView = requireView().findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(WebBridge(mActivity, viewModel), "android")
        // Tied to the view's lifecycle, so no script is sent to a WebView that onDestroyView has
        // destroyed. The ViewModel itself outlives the view.
        viewModel.loginParam.observe(viewLifecycleOwner) {
            webView.evaluateJavascript(
                "window.loginResult && window.loginResult(${GsonFactory.getSingletonGson().toJson(it)})",
                null
            )
        }
        // Registered with the view and unregistered in onDestroyView, so login events arrive only
        // while the WebView exists.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun lazyLoadV2() {
        // The page loads only on the first show, and the popups are asked for with the same key.
        webView.loadUrl(url)
        mPresenter.requestOperateDialog(key)
    }

    /** 10021: a login finished; 10020: a login dialog was closed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.mCode) {
            Constants.LOGIN_SUCCEED -> viewModel.loginSucceeded()
            Constants.LOGIN_CANCEL -> viewModel.loginFailed("close")
        }
    }

    override fun showOperateDialog(key: String, popup: AppDialogBean) {
        AppDialogUtils.setDialogBean(mActivity, key, popup)
    }

    override fun onDestroyView() {
        // Unregistered before the WebView goes, so no later login event ends in evaluateJavascript
        // on it.
        EventBus.getDefault().unregister(this)
        webView.destroy()
        super.onDestroyView()
    }
}
