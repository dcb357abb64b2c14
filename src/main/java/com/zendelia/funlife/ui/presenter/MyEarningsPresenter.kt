package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.BannerRequestType
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MyEarningsContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * One earnings list: the banner, the rebate orders of one type page by page (with the totals on
 * the first page), then "guess you like" goods.
 */
class MyEarningsPresenter(context: BaseActivity) : MyEarningsContract.AbstractMyEarningsPresenter(context) {

    private val earnings get() = RequestAgent.getRetrofit().create(UrlPath.Earnings::class.java)

    /** True while the last rebate request started the list over (not a load-more). */
    var isRefresh = true

    /**
     * This is the last rebate page that loaded, and it moves only on success. Example: page 2, a
     * load-more asks for 3; if that fails, the next load-more asks for 3 again.
     */
    private var page = 1

    /** A banner that fails to load is left out; the list goes on either way. */
    override fun getBanner() {
        earnings.getBannerByCode(BannerRequestType.REBATE_BANNER).enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                mView?.setBanner(response ?: emptyList())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.setBanner(emptyList())
            }
        })
    }

    override fun requestRebateList(rebateType: Int, isLoadMore: Boolean) {
        // This is set before the request, so it describes the reply in flight, whether that reply
        // succeeds or fails.
        isRefresh = !isLoadMore
        // A refresh always asks for page 1, whatever page was reached.
        val number = if (isLoadMore) page + 1 else 1
        earnings.getRebateList(rebateType, number, PAGE_SIZE).enqueue(object : MyCallBack<EarningsDataBean>() {
            override fun onSuccess(response: EarningsDataBean?) {
                page = number
                // A null body becomes an empty bean, so the view still gets both its totals call
                // and its list call.
                val data = response ?: EarningsDataBean()
                if (!isLoadMore) mView?.setTopData(data)
                mView?.resetListData(data.orderDetailVoList)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // A null message reaches the view as "".
                mView?.onFailed(message ?: "")
            }
        })
    }

    /**
     * This uses the same recommended-goods endpoint as the mine tab. The page number is the
     * caller's; this presenter does not track it.
     */
    override fun requestLikeList(page: Int, isFirstTime: Boolean) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getGoodsExtension(page, PAGE_SIZE)
            .enqueue(object : MyCallBack<List<GoodsDataBean>>() {
                override fun onSuccess(response: List<GoodsDataBean>?) {
                    mView?.setLikeData(response ?: emptyList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    mView?.setLikeData(emptyList())
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
