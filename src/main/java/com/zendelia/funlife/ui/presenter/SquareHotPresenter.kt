/*
 * Loads the square's posts page by page, PAGE_SIZE at a time, and passes each result to the view
 * with a flag that tells success from failure. A refresh always asks for page 1 and resets the
 * counter. Load-more asks for the page after the counter. The pay URL and pay status calls share
 * one failure path, payFailed.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SquareHotContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * The show-off square: posts page by page, and the 0.1-yuan grab's pay URL and pay status.
 * The page number moves on only when a page arrives, so a failed load-more is asked again.
 * A failed pay request closes the loading window and shows the server's message.
 */
class SquareHotPresenter(context: BaseActivity) : SquareHotContract.AbsSquareHotPresenter(context) {

    /**
     * A getter, so each access builds a new Square service from RequestAgent's Retrofit instead of
     * holding one.
     */
    private val square get() = RequestAgent.getRetrofit().create(UrlPath.Square::class.java)

    /**
     * The last page the view has received; getMoreData asks for page + 1.
     */
    private var page = 1

    override fun getNewData() {
        square.getSquareList(1, PAGE_SIZE).enqueue(object : MyCallBack<ArrayList<SquareHot>>() {
            override fun onSuccess(response: ArrayList<SquareHot>?) {
                // Reset only on success, so a failed refresh keeps the counter that matches the
                // list still shown.
                page = 1
                mView?.setNewData(response, true)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.setNewData(null, false)
            }
        })
    }

    override fun getMoreData() {
        square.getSquareList(page + 1, PAGE_SIZE).enqueue(object : MyCallBack<ArrayList<SquareHot>>() {
            override fun onSuccess(response: ArrayList<SquareHot>?) {
                // An empty or null page leaves the counter alone: after pages 1 and 2, an empty
                // page 3 keeps page at 2, so the next load-more asks for page 3 again.
                if (!response.isNullOrEmpty()) page++
                mView?.setMoreData(response, true)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.setMoreData(null, false)
            }
        })
    }

    override fun getPayUrl(squareData: SquareHot?, type: Int) {
        val map = ArrayMap<String, Any>()
        // Missing post data falls back to goodsId 0 and an empty issue number, and the request is
        // still sent.
        map["goodsId"] = squareData?.goodsId ?: 0
        map["payType"] = type
        map["issueNumber"] = squareData?.issue ?: ""
        square.getPayUrl(map).enqueue(object : MyCallBack<PayUrlBean>() {
            override fun onSuccess(response: PayUrlBean?) {
                mView?.setPayUrl(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                payFailed(message)
            }
        })
    }

    override fun checkPayStatus(goodsId: Long) {
        square.checkPayStatus(goodsId).enqueue(object : MyCallBack<PayUrlBean>() {
            override fun onSuccess(response: PayUrlBean?) {
                mView?.checkPayStatus(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                payFailed(message)
            }
        })
    }

    /**
     * Dismisses the activity's loading window if there is one, then shows the server message as a
     * toast.
     */
    private fun payFailed(message: String?) {
        mContext?.loadingWindow?.dismiss()
        message.showToast()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
