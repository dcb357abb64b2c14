package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import androidx.lifecycle.lifecycleScope

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.ui.contract.WebFragmentContract
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.getCacheData

import kotlinx.coroutines.launch

/**
 * A tab shown as a web page: asks for the popups of the tab's position (its key); the last popup
 * shown there, cached under the same key, tells the server which one the user has seen.
 */
class WebFragmentPresenter(context: BaseActivity) : WebFragmentContract.AbstractWebFragmentPresenter(context) {

    /**
     * key is both the position code sent and the cache key of the last popup shown at that
     * position.
     */
    fun requestOperateDialog(key: String) {
        // Without an activity there is no scope to run in, so nothing is asked.
        val activity = mContext ?: return
        val cache: PopupNewVo? = getCacheData(key, PopupNewVo::class.java)
        val map = ArrayMap<String, String>()
        map["positionCode"] = key
        // With no cached popup, numbers go as 0 and text fields as empty.
        map["positionSort"] = (cache?.positionSort ?: 0).toString()
        map["version"] = cache?.version ?: ""
        map["popupTime"] = cache?.popupTime ?: ""
        map["popupUserLevel"] = (cache?.popupUserLevel ?: 0).toString()
        activity.lifecycleScope.launch {
            try {
                val popup = NetworkService.homeService.getDialog(map).preProcessData()
                mView?.showOperateDialog(key, popup)
            } catch (e: Exception) {
                LogUtils.e("WebFragmentPresenter", "popup check: $e")
            }
        }
    }
}
