/*
 * Backs the Ele.me screen with four independent requests. The shopping task, the order's red
 * pocket and the check for a pocket already due go through the goods-detail service. The link is
 * fetched through the home-page service and opened with the Alibc flagship helper. Each call
 * reports to the view only when a body arrives. Failures show the server's message as a toast,
 * except the red pocket check, which stays silent.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.EleMeContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Ele.me: its link opens through Baichuan; the order, red pocket and task as on goods detail. */
class EleMePresenter(context: BaseActivity?) : EleMeContract.AbstractEleMePresenter(context) {

    /**
     * This is a getter, so a fresh service is created from RequestAgent's Retrofit on every
     * access, and nothing is kept in the presenter.
     */
    private val service get() = RequestAgent.getRetrofit().create(UrlPath.GoodsDetail::class.java)

    override fun requestDoTask() {
        service.getGoodsTask().enqueue(object : MyCallBack<TaskConfigDataBean.DataBean>() {
            override fun onSuccess(response: TaskConfigDataBean.DataBean?) {
                response?.let { mView?.startTask(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun requestFindOrder(orderId: String) {
        service.getRedPocket(orderId).enqueue(object : MyCallBack<RebatePackDataBean>() {
            override fun onSuccess(response: RebatePackDataBean?) {
                response?.let { mView?.showRedPocket(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun checkRedPocketByUserIdForElm() {
        service.checkRedPocket().enqueue(object : MyCallBack<BannerDataBean.DataBean>() {
            override fun onSuccess(response: BannerDataBean.DataBean?) {
                // A pocket without a title is opened with an empty title string.
                response?.let { mView?.openRedPocket(it.title ?: "", it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun requestLinkAddress() {
        // This call uses a plain Retrofit Callback instead of MyCallBack, so the body is read here
        // directly. An HTTP error answer has no body and so ends in the toast branch.
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getLinkAddress(LINK_ELE)
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onResponse(call: Call<NoUseDataBean>, response: Response<NoUseDataBean>) {
                    val url = response.body()?.data
                    // A null or empty link shows the server's message; only a non-empty link is
                    // opened with mContext.
                    if (url.isNullOrEmpty()) ToastUtils.shortToast(response.body()?.message)
                    else AlibcFlagshipUtils.getInstance().openAlibcByUrl(mContext, url)
                }

                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                    ToastUtils.shortToast(t.message)
                }
            })
    }

    companion object {
        /** The link code OperationClickUtils routes to this screen. */
        const val LINK_ELE = "ele"
    }
}
