package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * The mall tab: the list of malls, and the tab's popups. A failed list is handed on as null, so
 * the view falls back to its cache.
 */
class MallPresenter(context: BaseActivity?) : MallContract.AbstractMallPresenter(context) {

    override fun initData() {
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getMallList()
            .enqueue(object : MyCallBack<ArrayList<MallDataBean.DataBean>>() {
                override fun onSuccess(response: ArrayList<MallDataBean.DataBean>?) {
                    // A null body reaches the view as null, exactly like a failure below.
                    mView?.resetMallList(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.resetMallList(null)
                }
            })
    }

    /**
     * Asks for the mall tab's popups; the last popup shown here (cached) tells the server which one
     * the user has seen.
     */
    override fun requestOperateDialog(cache: PopupNewVo?) {
        val map = ArrayMap<String, String?>()
        map["positionCode"] = DIALOG_KEY
        // With no cache every key still goes out: "0" for sort and user level, "" for version and
        // time. A cache with positionSort 3 sends "3".
        map["positionSort"] = (cache?.positionSort ?: 0).toString()
        map["version"] = cache?.version ?: ""
        map["popupTime"] = cache?.popupTime ?: ""
        map["popupUserLevel"] = (cache?.popupUserLevel ?: 0).toString()
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {
                    // The view gets the page's key with the response; a null response is passed on
                    // as is.
                    mView?.showOperateDialog(DIALOG_KEY, response)
                }

                // A failed popup request shows nothing and changes no state.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                }
            })
    }

    companion object {
        const val DIALOG_KEY = "buy_dialog"
    }
}
