/*
 * Drives the gold conversion screen with three independent calls on the EarnCash service: the
 * balance, the proportion string and the conversion request. The balance and conversion calls
 * report both outcomes to the view. The proportion call sends nothing on failure.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldConvertContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * Gold balance, the conversion proportion (gold per yuan) and the conversion itself; the server
 * converts whole multiples of the proportion and answers the cash amount.
 */
class GoldConvertPresenter(context: BaseActivity) : GoldConvertContract.GoldConvertPresenter(context) {

    private val earn get() = RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)

    override fun getGold() {
        earn.getGold().enqueue(object : MyCallBack<GoldNubBean>() {
            override fun onSuccess(response: GoldNubBean?) {
                mView?.setGoldData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.onGoldFailed(message)
            }
        })
    }

    override fun getConvertProportion() {
        earn.getConvertProportion().enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // A null proportion is passed as an empty string, and the view gets the text
                // unparsed.
                mView?.setConvertProportion(response ?: "")
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun convertGold() {
        // Sends an empty map, so no amount is chosen on the client.
        earn.convertGold(ArrayMap()).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // The answered cash amount arrives as text, which is empty when the body is null.
                mView?.onGoldConvertSuccess(response ?: "")
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.onGoldConvertFailed(message)
            }
        })
    }
}
