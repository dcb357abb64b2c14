/*
 * Fetches one page of gold log entries, Constants.PAGE_SIZE at a time, and hands the view either
 * the list or the failure message.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldDetailContract
import com.zendelia.funlife.utils.MyCallBack

/** The gold income and expense log, one entry per day, by page. */
class GoldGetDetailPresenter(context: BaseActivity) : GoldDetailContract.GoldConvertPresenter(context) {

    override fun getGoldDetail(page: Int) {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .getGoldDetail(page, Constants.PAGE_SIZE)
            .enqueue(object : MyCallBack<List<GoldDetailListBean>>() {
                override fun onSuccess(response: List<GoldDetailListBean>?) {
                    // Passed on as received, so a null body reaches setGoldDetailData unchanged.
                    mView?.setGoldDetailData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // A null message becomes an empty string before it reaches onGoldFailed.
                    mView?.onGoldFailed(message ?: "")
                }
            })
    }
}
