package com.zendelia.funlife.ui.activity.web

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The in-app browser. Extras: "Title" (empty: the page's own title), "URL", "showClipBoard"
 * (false keeps the clipboard search off while the page is open), and for a task page "recordId",
 * "visitTime" (seconds) and "taskTarget": staying the whole visitTime reports the visit once.
 * The page calls the app through WebBridge as window.android; LoginParam answers go to the page's
 * window.loginResult(param).
 */
open class WebContentActivity : BaseWebActivity2() {

    protected lateinit var webView: WebView

    private val viewModel: WebViewModel by viewModels()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The clipboard-check setting found on open, put back in onDestroy. It is read only when
     * showClipBoard is false; otherwise it stays true and is never written back.
     */
    private var clipWasOn = true

    /**
     * A single Runnable instance, so removeCallbacks in onDestroy cancels the exact post made in
     * initData.
     */
    private val visitDone = Runnable { recordVisit() }

    /** The address this screen opens; NonVipWebActivity names its own. */
    protected open fun pageUrl(): String = getBundleValueString("URL")

    protected open fun pageTitle(): String = getBundleValueString("Title")

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        mUrl = pageUrl()
        mTitle = pageTitle()
        recordId = getBundleValueInt("recordId", 0)
        visitTime = getBundleValueInt("visitTime", 0)
        taskTarget = getBundleValueString("taskTarget")
        setMyTitle(mTitle)

        if (!getBundleValueBoolean("showClipBoard", true)) {
            // Read before switching the check off, so onDestroy restores the setting the app had,
            // not a fixed true.
            clipWasOn = BaseApplication.getInstance().isCanCheckClip
            BaseApplication.getInstance().setCanCheckClip(false)
        }

        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A title passed in the extras always wins; the page's own title is used only when
                // none was given.
                if (mTitle.isEmpty() && !title.isNullOrEmpty()) setMyTitle(title)
            }
        }
        webView.addJavascriptInterface(WebBridge(this, viewModel), "android")
        viewModel.loginParam.observe(this) {
            // The `window.loginResult &&` guard keeps a page without that function from throwing.
            // The param goes in as JSON, so it arrives as a JS object literal.
            webView.evaluateJavascript(
                "window.loginResult && window.loginResult(${GsonFactory.getSingletonGson().toJson(it)})",
                null
            )
        }
        if (mUrl.isNotEmpty()) webView.loadUrl(mUrl)

        // recordId 0 means no task. visitTime 15 gives a 15,000 ms delay; leaving earlier cancels
        // it in onDestroy, so nothing is reported.
        if (recordId > 0) handler.postDelayed(visitDone, visitTime * 1000L)
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.btn_back)?.setOnClickListener { onBackPressed() }
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** Back goes through the page history first. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    /** 10021: a login finished; 10020: a login dialog was closed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.mCode) {
            Constants.LOGIN_SUCCEED -> viewModel.loginSucceeded()
            Constants.LOGIN_CANCEL -> viewModel.loginFailed("close")
        }
    }

    private fun recordVisit() {
        ClickRecordUtil.visitRecord(recordId, taskTarget)
    }

    override fun onDestroy() {
        handler.removeCallbacks(visitDone)
        // The same test as in initData, so the setting is restored only where this screen changed
        // it.
        if (!getBundleValueBoolean("showClipBoard", true)) {
            BaseApplication.getInstance().setCanCheckClip(clipWasOn)
        }
        EventBus.getDefault().unregister(this)
        webView.destroy()
        super.onDestroy()
    }
}
