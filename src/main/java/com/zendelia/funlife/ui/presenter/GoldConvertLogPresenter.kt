/*
 * Fetches one page of conversion records, Constants.PAGE_SIZE at a time, and passes either the
 * list or the failure message to the view.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldConvertLogContract
import com.zendelia.funlife.utils.MyCallBack

/** The history of gold to cash conversions, newest first, by page. */
class GoldConvertLogPresenter(context: BaseActivity) : GoldConvertLogContract.GoldConvertPresenter(context) {

    override fun getConvertLog(page: Int) {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .getConvertLog(page, Constants.PAGE_SIZE)
            .enqueue(object : MyCallBack<List<GoldConvertLogBean>>() {
                override fun onSuccess(response: List<GoldConvertLogBean>?) {
                    // The list is handed on as received, so a null body reaches setConvertData as
                    // null.
                    mView?.setConvertData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // A missing message becomes an empty string, so onConvertFailed always gets
                    // text.
                    mView?.onConvertFailed(message ?: "")
                }
            })
    }
}
