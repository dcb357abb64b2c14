/*
 * Declares the widest contract here: a goods view with seventeen callbacks and an abstract
 * presenter with eleven request methods. Requests cover detail and similar goods, seckill grabs,
 * red pockets, link URLs, tasks, order lookup, a float bag and order status. Each request returns
 * nothing, so every outcome reaches the view through a callback. Several callbacks and requests
 * share signatures with EleMeContract and FindOrderContract.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean

interface GoodsDetailContract {

    interface GoodsDetailView : BaseView<Any> {
         fun showDetailData(detailData: GoodsDataBean)
         fun showSimilarGoods(goodsBeans: List<GoodsDataBean>)
         fun showRedPocket(packData: RebatePackDataBean)
         fun showFindOrderButton()
         /**
          * isShare has the same name and type as requestLinkUrl's last parameter, so a presenter
          * can carry it from the request through to this callback.
          */
         fun jumpTaobao(data: String, isShare: Boolean)
         fun spikeSucceed()
         fun spikeVideoUpSuccess(response: SeckillBean?)
         /**
          * Takes a GrabUserListDataBean, the same bean named in requestGrabUserList's name, for
          * the spike failure dialog.
          */
         fun showSpikeFailDialog(data: GrabUserListDataBean)
         fun spikeVideo(response: AdvertCodeBean)
         fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean)
         fun openAppToBuyGoods()
         fun openAppToBuyFreeGoods()
         fun hideSpikingDialog()
         fun showFreeGoodsTips(message: String)
         fun startTask(dataBean: TaskConfigDataBean.DataBean)
         fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean)
         fun pddAuth(response: PddAuthBean)
     }

    abstract class AbstractGoodsDetailPresenter(context: BaseActivity?) :
            BasePresenter<GoodsDetailView>(context) {
        /**
         * source is nullable while itemId and goodSign are not, so only source may be left unset.
         */
        abstract fun requestSimilarGoods(
                itemId: String, source: Int?, goodSign: String
        )

        abstract fun requestGoodsDetail(goodsDataBean: GoodsDataBean, shopType: Int,isNewJd:Boolean)
        abstract fun requestGrabUserList(seckillId: Int)
        abstract fun requestGrabToken(seckillId: Int)
        /**
         * Takes a grabToken string with the seckillId, so the caller must already hold a token for
         * that id before calling.
         */
        abstract fun requestGrabKill(seckillId: Int, grabToken: String)
        abstract fun requestRedPocket(strOrder: String)
        abstract fun checkRedPocketByUserId()
        abstract fun requestLinkUrl(id: String, shopType: Int, activityFlag: Int, isShare: Boolean)
        abstract fun requestDoTask()
        abstract fun requestFindOrder(orderNo: String)
        abstract fun requestFloatBag()
        abstract fun requestOrderStatus(itemId: String)
    }
}
