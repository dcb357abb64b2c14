/*
 * Runs every network step of the goods detail screen and keeps two pieces of state between calls:
 * the loaded item and the last seckill token. requestGoodsDetail fills goods, which requestLinkUrl
 * then reads to choose between the Taobao jump and the app purchase paths. The seckill flow chains
 * requestGrabToken, an ad-code lookup, the video in the view and requestGrabKill, whose failure
 * falls back to requestGrabUserList. requestFindOrder likewise chains into requestRedPocket. Side
 * lookups such as similar goods, the float bag and the order status fail silently.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.AdvertCode

/**
 * Goods detail: the item and similar goods, the buying link, the seckill (token, reward video,
 * grab), the order's red pocket, the shopping task, find order, first-order bag and order status.
 */
class GoodsDetailPresenter(context: BaseActivity?) :
    GoodsDetailContract.AbstractGoodsDetailPresenter(context) {

    /**
     * This is a getter, so each access creates the GoodsDetail service anew from RequestAgent's
     * Retrofit.
     */
    private val service get() = RequestAgent.getRetrofit().create(UrlPath.GoodsDetail::class.java)

    /** The item shown, as the server answered it; the buying link is written into its clickUrl. */
    var goods: GoodsDataBean? = null
        /**
         * Only the success path of requestGoodsDetail replaces it, and requestLinkUrl changes its
         * clickUrl in place.
         */
        private set

    /** The token of the last requestGrabToken, for requestGrabKill once the video is watched. */
    var grabToken: String = ""
        /**
         * Written only by requestGrabToken, and empty when the token answer had no body.
         */
        private set

    /**
     * goodsDataBean supplies only the itemId and goodsSource for the request; the detail shown is
     * the server's answer, not this argument.
     */
    override fun requestGoodsDetail(goodsDataBean: GoodsDataBean, shopType: Int, isNewJd: Boolean) {
        service.getGoodsDetail(goodsDataBean.itemId, goodsDataBean.goodsSource, shopType)
            .enqueue(object : MyCallBack<GoodsDataBean>() {
                override fun onSuccess(response: GoodsDataBean?) {
                    // A success without a body leaves goods and the view untouched.
                    response ?: return
                    goods = response
                    mView?.showDetailData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
    }

    override fun requestSimilarGoods(itemId: String, source: Int?, goodSign: String) {
        service.getSimilarGoods(itemId, source, goodSign)
            .enqueue(object : MyCallBack<List<GoodsDataBean>>() {
                override fun onSuccess(response: List<GoodsDataBean>?) {
                    // Null becomes an empty list, while a failure below sends the view nothing.
                    mView?.showSimilarGoods(response ?: emptyList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                }
            })
    }

    /**
     * Taobao links go to jumpTaobao; JD and PDD links are kept in the item's clickUrl for
     * openAppToBuyGoods (free goods: openAppToBuyFreeGoods). A refusal for free goods is shown as
     * the free-goods tip.
     */
    override fun requestLinkUrl(id: String, shopType: Int, activityFlag: Int, isShare: Boolean) {
        service.getGoodsLink(id, shopType, activityFlag).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // A null or empty link causes no navigation and no message.
                if (response.isNullOrEmpty()) return
                // Read once into a local, so the checks and the clickUrl write below act on the
                // same item.
                val item = goods
                // Shares, Taobao items and the case where the detail has not loaded yet all use
                // jumpTaobao. For example, a non-shared item whose detail is still pending goes
                // there with isShare false.
                if (isShare || item == null || item.goodsSource == SOURCE_TAOBAO) {
                    mView?.jumpTaobao(response, isShare)
                    return
                }
                // The link is stored on the shared item because the open-app calls below carry no
                // argument.
                item.clickUrl = response
                if (activityFlag == GoodsDataBean.FREE) mView?.openAppToBuyFreeGoods() else mView?.openAppToBuyGoods()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // For free goods, an empty message falls back to the plain toast.
                if (activityFlag == GoodsDataBean.FREE && !message.isNullOrEmpty()) {
                    mView?.showFreeGoodsTips(message)
                } else {
                    ToastUtils.shortToast(message)
                }
            }
        })
    }

    override fun requestGrabUserList(seckillId: Int) {
        service.getGrabUserList(seckillId).enqueue(object : MyCallBack<GrabUserListDataBean>() {
            override fun onSuccess(response: GrabUserListDataBean?) {
                // An answer without a body still shows the dialog, with an empty
                // GrabUserListDataBean.
                mView?.showSpikeFailDialog(response ?: GrabUserListDataBean())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    /** The token first, then the reward video (ad slot ADVERT_SPIKE_UP) that leads to the grab. */
    override fun requestGrabToken(seckillId: Int) {
        service.getGrabToken(seckillId).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // Stored before the ad lookup, so the token is available when the watched video
                // leads to requestGrabKill.
                grabToken = response ?: ""
                // The ad lookup starts only after a token has arrived; a failed token request
                // never reaches it.
                RequestAgent.getRetrofit().create(UrlPath.Ad::class.java)
                    .getAdCode(AdvertCode.ADVERT_SPIKE_UP)
                    .enqueue(object : MyCallBack<AdvertCodeBean>() {
                        override fun onSuccess(response: AdvertCodeBean?) {
                            if (response == null) {
                                // No video configured: the grab goes ahead without it.
                                requestGrabKill(seckillId, grabToken)
                            } else {
                                mView?.spikeVideo(response)
                            }
                        }

                        // If the ad code cannot be read, the grab is not attempted and the spiking
                        // dialog is closed.
                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            mView?.hideSpikingDialog()
                            ToastUtils.shortToast(message)
                        }
                    })
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.hideSpikingDialog()
                ToastUtils.shortToast(message)
            }
        })
    }

    /**
     * Type 1 is a grabbed item; otherwise the seckill has not started and the video raised the
     * user's appointment rate. A failed grab (sold out, token used) shows who got the item.
     */
    override fun requestGrabKill(seckillId: Int, grabToken: String) {
        // The grabToken parameter shadows the property, so this sends exactly what the caller
        // passed.
        val map = ArrayMap<String, Any>()
        map["seckillId"] = seckillId
        map["grabToken"] = grabToken
        service.grabKill(map).enqueue(object : MyCallBack<SeckillBean>() {
            override fun onSuccess(response: SeckillBean?) {
                mView?.hideSpikingDialog()
                // Any other answer goes to spikeVideoUpSuccess as is, including a null body, whose
                // type is null.
                if (response?.type == 1) mView?.spikeSucceed() else mView?.spikeVideoUpSuccess(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                mView?.hideSpikingDialog()
                ToastUtils.shortToast(message)
                // After a failed grab, the list of users who got the item is requested, which ends
                // in showSpikeFailDialog.
                requestGrabUserList(seckillId)
            }
        })
    }

    override fun requestRedPocket(strOrder: String) {
        service.getRedPocket(strOrder).enqueue(object : MyCallBack<RebatePackDataBean>() {
            override fun onSuccess(response: RebatePackDataBean?) {
                response?.let { mView?.showRedPocket(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun checkRedPocketByUserId() {
        service.checkRedPocket().enqueue(object : MyCallBack<BannerDataBean.DataBean>() {
            override fun onSuccess(response: BannerDataBean.DataBean?) {
                // An untitled pocket is opened with an empty title.
                response?.let { mView?.openRedPocket(it.title ?: "", it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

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

    /** A found order goes on to its red pocket. */
    override fun requestFindOrder(orderNo: String) {
        service.findOrder(orderNo).enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // The server's answer is used as the key for the red pocket. A null body falls
                // back to the typed number, so a null answer for orderNo 123 requests the red
                // pocket of 123.
                requestRedPocket(response ?: orderNo)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
            }
        })
    }

    override fun requestFloatBag() {
        service.getFloatBag().enqueue(object : MyCallBack<FirstOrderBagDataBean.DataBean>() {
            override fun onSuccess(response: FirstOrderBagDataBean.DataBean?) {
                response?.let { mView?.showBagFloat(it) }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun requestOrderStatus(itemId: String) {
        service.getOrderStatus(itemId).enqueue(object : MyCallBack<Int>() {
            override fun onSuccess(response: Int?) {
                // Only status 1 shows the button; other values, null and failures do nothing.
                if (response == 1) mView?.showFindOrderButton()
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    companion object {
        /**
         * Compared with goodsSource in requestLinkUrl to pick the Taobao jump.
         */
        const val SOURCE_TAOBAO = 1
        const val SOURCE_JD = 2
        const val SOURCE_PDD = 3
    }
}
