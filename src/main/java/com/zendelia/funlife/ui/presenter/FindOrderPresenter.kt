package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.constant.LinkJumpType
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.FindOrderContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * Finds an order by its number for the logged-in user, then opens its rebate red pocket, which
 * credits the rebate once; the server's refusals are shown as they come.
 */
class FindOrderPresenter(context: BaseActivity?) : FindOrderContract.AbstractFindOrderPresenter(context) {

    private val earnings get() = RequestAgent.getRetrofit().create(UrlPath.Earnings::class.java)

    override fun requestFindOrder(orderNo: String) {
        val map = ArrayMap<String, String>()
        map["orderNo"] = orderNo
        // The loading window opens before the request, and onFinish closes it after either success
        // or failure.
        mContext?.loadingWindow?.show()
        earnings.findOrder(map).enqueue(object : MyCallBack<RebatePackDataBean>() {
            override fun onSuccess(response: RebatePackDataBean?) {
                response?.let { mView?.showRedPocket(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }

            // A failed call must reach this too, or the window stays open.
            override fun onFinish() {
                mContext?.loadingWindow?.dismiss()
            }
        })
    }

    /** After opening, the user is led to the earnings list (innerJump "mine_order"). */
    override fun requestRedPocket(strOrder: String) {
        val map = ArrayMap<String, String>()
        map["orderId"] = strOrder
        earnings.openRedPocket(map).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // A missing answer becomes an empty string. The item built here links to
                // LinkJumpType.MINE_ORDER with linkType 1.
                mView?.openRedPocket(response ?: "", BannerDataBean.DataBean(name = "赚钱记录", linkType = 1, linkUrl = LinkJumpType.MINE_ORDER))
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }
}
