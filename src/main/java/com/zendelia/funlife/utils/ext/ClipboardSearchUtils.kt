/*
 * Watches the clipboard and turns newly copied text into a goods search popup. A lifecycle
 * callback fires on each activity resume and schedules a clipboard read. Text that passes the
 * filters is sent to the clipboard search endpoint. A non-null result opens SearchDialog, while a
 * null result or a failed request opens SearchFuzzyDialog. Both dialogs are queued through
 * DialogManager, and their clicks either open SearchResultActivity or hand the search to an
 * instance already on top; searchType is shared state, written by the response and read when the
 * detail button is clicked.
 */
package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.login.GetVerifyCodeActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.ui.widget.dialog.SearchDialog
import com.zendelia.funlife.ui.widget.dialog.SearchFuzzyDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils

import org.greenrobot.eventbus.EventBus

/**
 * 剪切板检测弹窗
 */
class ClipboardSearchUtils {

    // searchBehavior returned by the search request
    private var searchType = 0

    private var searchDialog: SearchDialog? = null
    private var fuzzyDialog: SearchFuzzyDialog? = null

    /**
     * Each call adds one more callback to the application, and that callback stays registered for
     * the app's whole lifetime.
     */
    fun registerClipboardSearch() {
        Utils.getApp().registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // Every resume except on these three screens starts a check, so returning to any
                // other screen reads the clipboard again.
                if (activity is WelcomeActivity
                    || activity is LoginActivity
                    || activity is GetVerifyCodeActivity
                ) {
                    return
                }

                if (!DialogManager.getInstance().isCanShowDialog())
                    return

                if (BaseApplication.getInstance().isCanCheckClip) {
                    // Posting to the decor view moves the read to a later main-thread message,
                    // after onResume has returned.
                    activity.window.decorView.post {
                        checkClipboard()
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }

    private fun checkClipboard() {
        // Both the ClipboardManager read and the later request setup run on the main thread.
        ThreadUtils.runOnUiThread {
            val cmb = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            try {
                val data: ClipData? = cmb?.primaryClip
                LogUtils.e("剪贴板data：$data")

                if (data != null) {
                    // Only the first clip item is examined; a non-text item counts as empty.
                    val str = (data.getItemAt(0).text ?: "").toString().trim()
                    // The text is skipped if it is empty, made only of digits and spaces (for
                    // example "12 34"), or equal to the value stored from the previous search, so
                    // one copy sends at most one request.
                    if (!TextUtils.isEmpty(str) &&//不能为空
                        !StringUtils.isNumericAndSpace(str) &&//不是纯数字
                        str != ConfigUtils.getClipboardData(Utils.getApp()) && //不是同上一次
                        str != "星河集市"
                    ) {
                        LogUtils.e("剪贴板内容new：$str")
                        // enqueue is asynchronous, so the text is stored before any response
                        // arrives; showSearchResult later reads this stored value as the search
                        // term.
                        requestSearchGoods(str)

                        //防止多次请求
                        ConfigUtils.setClipboardData(Utils.getApp(), str)
                    }
                }
            } catch (e: Exception) {
                // Any exception is printed and swallowed, with no retry; if it is thrown before
                // the text is stored, the same text can trigger a request on the next resume.
                e.printStackTrace()
            }
        }
    }

    private fun requestSearchGoods(strSearch: String) {
        val map = ArrayMap<String, String>()
        map["content"] = strSearch
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).searchClipboardGoods(map)
            .enqueue(object : MyCallBack<GoodsDataBean>() {
                override fun onSuccess(response: GoodsDataBean?) {
                    // The field keeps the value from the latest response, and the detail click
                    // reads it at click time.
                    searchType = response?.searchBehavior ?: 0

                    // The sticky event is posted on every success, including a null body, before
                    // either dialog is chosen.
                    EventBus.getDefault().postSticky(
                        MessageEvent.getInstance().apply {
                            mCode = Constants.SHOW_SEARCH_DIALOG
                        }
                    )

                    // A null body falls back to the fuzzy dialog built from the raw text.
                    if (response != null) {
                        showSearchDialog(response)
                    } else {
                        showFuzzySearchDialog(strSearch)
                    }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showFuzzySearchDialog(strSearch)
                }

            })
    }

    private fun showFuzzySearchDialog(strSearch: String) {
        try {
            // Any earlier fuzzy dialog is cancelled, so the field points only at the newest one.
            fuzzyDialog?.cancel()
            fuzzyDialog = SearchFuzzyDialog(ActivityUtils.getTopActivity(), strSearch).apply {
                // The fuzzy dialog supplies the chosen mall id, and the dialog is cancelled 200 ms
                // after navigation starts rather than at once.
                setOnSearchClickListener { _, mallId ->
                    showSearchResult(mallId, true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fuzzyDialog?.cancel()
                    }, 200)
                }
            }
            // The dialog is queued under priority 101 rather than shown directly, so DialogManager
            // decides when it appears.
            DialogManager.getInstance().addDialog(fuzzyDialog, 101)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSearchDialog(goodsBean: GoodsDataBean) {
        try {
            searchDialog?.cancel()
            searchDialog = SearchDialog(
                ActivityUtils.getTopActivity(), goodsBean
            ).apply {
                setOnSearchMoreClickListener {
                    // When the user is not logged in, shouldLoginFirst has already opened a login
                    // flow and returns true, so this click does nothing more and must be repeated
                    // after login.
                    if (shouldLoginFirst()) return@setOnSearchMoreClickListener

                    // The mall id is taken from the bean's goodsSource through MallId.
                    showSearchResult(MallId.getMallId(goodsBean.goodsSource), false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        searchDialog?.cancel()
                    }, 200)
                }
            }.apply {
                setOnShowDetailClickListener {
                    if (shouldLoginFirst()) return@setOnShowDetailClickListener

                    // The click is recorded with whatever searchType holds right now.
                    ClickRecordUtil.searchSuccessRecord(
                        searchType, "CLICK",
                        goodsBean.itemId, goodsBean.goodsSource
                    )
                    // A searchType of 2 gives goodsFrom 9; any other value, including the default
                    // 0, gives 8. The bean is changed in place before JumpUtils receives it.
                    goodsBean.goodsFrom = if (searchType == 2) 9 else 8
                    JumpUtils.start(ActivityUtils.getTopActivity(), goodsBean)
                    Handler(Looper.getMainLooper()).postDelayed({
                        searchDialog?.cancel()
                    }, 200)
                }
            }
            DialogManager.getInstance().addDialog(searchDialog, 101)
            // The task check runs only when a user token is stored.
            if (isLogged()) DoTaskUtils.requestCheckTask(
                ActivityUtils.getTopActivity(),
                101,
                null,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The search term comes from the stored clipboard value, not from the dialog, so it matches
     * the most recently requested text.
     */
    private fun showSearchResult(mallId: Int, isFromFuzzyDialog: Boolean) {
        val bundle = Bundle().apply {
            putInt("mallId", mallId)
            putString("search", ConfigUtils.getClipboardData(Utils.getApp()))
            putBoolean("isFromFuzzyDialog", isFromFuzzyDialog)
        }

        // If SearchResultActivity is already on top, the bundle is delivered through a sticky
        // event instead of starting a second instance.
        if (ActivityUtils.getTopActivity() is SearchResultActivity) {
            EventBus.getDefault().postSticky(
                MessageEvent.getInstance().apply {
                    mCode = Constants.SHOW_SEARCH_RESULT
                    mData = bundle
                }
            )
        } else {
            ActivityUtils.startActivity(bundle, SearchResultActivity::class.java)
        }
    }

    private fun isLogged(): Boolean = !TextUtils.isEmpty(ConfigUtils.getUserToken(Utils.getApp()))
    /**
     * Returns false when a token is stored; otherwise it starts a login flow and returns true.
     */
    fun shouldLoginFirst(): Boolean {
        if (isLogged()) {
            return false
        }
        return showLoginActivity()
    }

    private fun showLoginActivity(): Boolean {
        // A stored login_type of 1 opens LoginActivity, and any other stored value uses one-key
        // login.
        if (1 == ConfigUtils.getIntValue(Utils.getApp(), "login_type")) {
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            OneKeyLoginUtils().oneKeyLogin()
        }
        // The result is always true, so callers stop the action they were handling.
        return true
    }
}
