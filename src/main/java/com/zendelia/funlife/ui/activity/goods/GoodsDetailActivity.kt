/*
 * Runs the goods detail screen as the view of GoodsDetailPresenter. initData reads the item and
 * shop type from the intent and requests the detail. showDetailData replaces goods with the
 * server's copy, then asks for similar goods and, for a seckill item, the grab list. Click
 * handlers call the presenter, which answers through the callbacks: link callbacks open the shop
 * app, seckill callbacks drive the grabbing dialog and the reward video, and pocket callbacks fill
 * the red pocket views. goods and spikingDialog are the state these callbacks share.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SpikeUserAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils

/**
 * Goods detail: the item from the server with similar goods; buying goes to the item's shop app
 * (Taobao through Baichuan, JD through Kepler, PDD through its app or web page). Seckill goods
 * are grabbed after a reward video; a found order shows its red pocket.
 */
class GoodsDetailActivity :
    BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView {

    companion object {
        /** The reward-video type of the seckill video; AdHintView words its hint by it. */
        const val adType = 1001

        /**
         * Extra keys under which callers pass the item and its shop type.
         */
        const val GOODS_BEAN = "goodsBean"
        const val SHOP_TYPE = "shopType"
    }

    /**
     * Starts empty, then is replaced by the extra and later by the server's detail; share, buy and
     * grab all read the latest value.
     */
    private var goods = GoodsDataBean()
    private var shopType = 0
    private val recomAdapter = DetailRecomAdapter()
    private val spikeUserAdapter = SpikeUserAdapter(ArrayList())
    /**
     * Holds the ad of the latest spikeVideo call; each call replaces it.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set by grab and cleared by hideSpikingDialog, so a second hide does nothing.
     */
    private var spikingDialog: PanicBuyingDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    override fun createPresenter(): GoodsDetailPresenter = GoodsDetailPresenter(this)

    override fun initData() {
        // A missing extra, or one of another type, falls back to an empty GoodsDataBean.
        goods = intent.getSerializableExtra(GOODS_BEAN) as? GoodsDataBean ?: GoodsDataBean()
        shopType = intent.getIntExtra(SHOP_TYPE, 0)
        findViewById<RecyclerView>(R.id.rv_similar).apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = recomAdapter
        }
        findViewById<RecyclerView>(R.id.rv_spike_user).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = spikeUserAdapter
        }
        mPresenter.requestGoodsDetail(goods, shopType, false)
        // The red pocket and the floating bag are only asked for when the user is logged in.
        if (isLogged()) {
            mPresenter.checkRedPocketByUserId()
            mPresenter.requestFloatBag()
        }
    }

    /** Back from the shop app: an item the user went to buy offers finding its order. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after initData.
        if (isLogged()) mPresenter.requestOrderStatus(goods.itemId)
    }

    override fun initListener() {
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        recomAdapter.setOnItemClickListener { adapter, _, position ->
            JumpUtils.start(this, adapter.getItem(position) as? GoodsDataBean)
        }
        findViewById<View>(R.id.btn_buy).setOnClickListener {
            // return@setOnClickListener leaves only this click lambda.
            if (shouldLoginFirst()) return@setOnClickListener
            mPresenter.requestLinkUrl(goods.itemId, shopType, goods.activityFlag, false)
        }
        findViewById<View>(R.id.btn_share).setOnClickListener {
            if (shouldLoginFirst()) return@setOnClickListener
            share()
        }
        findViewById<View>(R.id.btn_grab).setOnClickListener {
            if (shouldLoginFirst()) return@setOnClickListener
            grab()
        }
        findViewById<View>(R.id.btn_find_order).setOnClickListener {
            // The number is trimmed, so input made only of spaces counts as empty and only shows
            // the toast.
            val orderNo = findViewById<EditText>(R.id.et_order_no).text.toString().trim()
            if (orderNo.isEmpty()) {
                ToastUtils.shortToast("请输入订单号")
            } else {
                mPresenter.requestFindOrder(orderNo)
            }
        }
        // This click has no login check, unlike buy, share and grab.
        findViewById<View>(R.id.btn_do_task).setOnClickListener { mPresenter.requestDoTask() }
    }

    /** The grabbing dialog shows how much of the stock is gone until the answer comes. */
    private fun grab() {
        // An item with no activity does nothing.
        val activity = goods.activity ?: return
        val taken = activity.totalCount - activity.remainCount
        spikingDialog = PanicBuyingDialog(
            if (activity.totalCount == 0) 0 else taken * 100 / activity.totalCount, taken
        ).also { it.show(supportFragmentManager, "spiking") }
        // The token asked for here is later read as mPresenter.grabToken when the video closes.
        mPresenter.requestGrabToken(activity.id)
    }

    override fun showDetailData(detailData: GoodsDataBean) {
        // Replacing goods makes later share, buy and seckill calls use the server's fields.
        goods = detailData
        findViewById<View>(R.id.layout_skeleton).visibility = View.GONE
        findViewById<View>(R.id.scroll_detail).visibility = View.VISIBLE
        ImageLoader.load(Glide.with(this), detailData.coverPic, findViewById<ImageView>(R.id.iv_goods))
        val price = detailData.normalPrice
        // The price falls back from finalPrice to originalPrice to nothing, which leaves just ¥.
        findViewById<TextView>(R.id.tv_price).text = "¥${price?.finalPrice ?: detailData.originalPrice ?: ""}"
        findViewById<TextView>(R.id.tv_original_price).apply {
            text = "¥${detailData.originalPrice ?: ""}"
            // The strike-through flag is added on top of the existing paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The rebate falls back from rebatePrice to returnAmount to 0.
        findViewById<TextView>(R.id.tv_rebate).text = "返¥${price?.rebatePrice ?: detailData.returnAmount ?: "0"}"
        findViewById<TextView>(R.id.tv_goods_title).text = detailData.goodsTitle
        findViewById<TextView>(R.id.tv_sales).text = "已售${detailData.volume}"
        findViewById<TextView>(R.id.tv_shop).text = detailData.shopInfo?.shopTitle ?: detailData.goodsSourceMsg
        val activity = detailData.activity
        // The seckill section is only shown for a SPIKE item that has an activity; otherwise it
        // keeps its layout visibility.
        if (detailData.activityFlag == GoodsDataBean.SPIKE && activity != null) {
            findViewById<View>(R.id.layout_spike).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_spike_info).text =
                "秒杀 剩余${activity.remainCount}/${activity.totalCount}件"
            mPresenter.requestGrabUserList(activity.id)
        }
        // A null goodSign is sent as an empty string.
        mPresenter.requestSimilarGoods(detailData.itemId, detailData.goodsSource, detailData.goodSign ?: "")
    }

    override fun showSimilarGoods(goodsBeans: List<GoodsDataBean>) {
        recomAdapter.setNewData(goodsBeans)
    }

    override fun showRedPocket(packData: RebatePackDataBean) {
        findViewById<View>(R.id.layout_red_pocket).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_red_pocket).text =
            "订单${packData.orderId} 返现¥${packData.normalAmount}，甄选卡可返¥${packData.zunJueAmount}"
    }

    override fun showFindOrderButton() {
        findViewById<View>(R.id.layout_find_order).visibility = View.VISIBLE
    }

    private fun share() {
        GoodsShareTextActivity.start(goods.goodsSource, goods.itemId, shopType, goods.activityFlag, 0, goods.goodSign ?: "")
    }

    /** Taobao's buying link opens through Baichuan; a link for sharing goes to the share screen. */
    override fun jumpTaobao(data: String, isShare: Boolean) {
        if (isShare) {
            share()
            return
        }
        AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, data)
    }

    override fun spikeSucceed() {
        ToastUtils.shortToast("抢购成功")
        // remainCount is lowered locally, never below 0, until the fresh detail request brings the
        // server's value.
        goods.activity?.let { it.remainCount = maxOf(0, it.remainCount - 1) }
        mPresenter.requestGoodsDetail(goods, shopType, false)
    }

    /** Before the start the video raised the user's rate; another video raises it further. */
    override fun spikeVideoUpSuccess(response: SeckillBean?) {
        // Confirming in the dialog calls grab again, which opens a new grabbing dialog and asks
        // for a new token.
        AppointmentSuccessfulDialog(response?.appointRate, response?.appointCounts) { grab() }
            .show(supportFragmentManager, "appointment")
    }

    override fun showSpikeFailDialog(data: GrabUserListDataBean) {
        // A null record list clears the adapter.
        spikeUserAdapter.setNewData(data.userSeckillRecordVos ?: emptyList())
    }

    /** Plays the reward video; the grab goes ahead once the video has been watched. */
    override fun spikeVideo(response: AdvertCodeBean) {
        // The seckill id is fixed when the video starts; an item with no activity loads no ad.
        val seckillId = goods.activity?.id ?: return
        // A new flag for each call, set only by onReward.
        var rewarded = false
        rewardVideoAd = ATRewardVideoAd(applicationContext, response.codeSeatNum).apply {
            setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    // The ad is shown as soon as it has loaded.
                    show(this@GoodsDetailActivity)
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    hideSpikingDialog()
                    ToastUtils.shortToast("视频加载失败")
                }

                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {}

                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {}

                override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
                    hideSpikingDialog()
                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                    // The grab is requested only if the reward came before the close; closing
                    // early just hides the grabbing dialog.
                    if (rewarded) {
                        mPresenter.requestGrabKill(seckillId, mPresenter.grabToken)
                    } else {
                        hideSpikingDialog()
                    }
                }

                override fun onReward(atAdInfo: ATAdInfo?) {
                    rewarded = true
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {}
            })
            // Loading starts here, and the listener above handles the rest.
            load()
        }
    }

    override fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean) {
        findViewById<TextView>(R.id.tv_user_pocket).apply {
            visibility = View.VISIBLE
            text = "¥$data"
            setOnClickListener { bannerJump(dataBean) }
        }
    }

    /** JD and PDD: the link the presenter put into the item's clickUrl. */
    override fun openAppToBuyGoods() {
        // Nothing opens without a clickUrl.
        val url = goods.clickUrl ?: return
        when (goods.goodsSource) {
            GoodsDetailPresenter.SOURCE_JD -> KeplerUtils.openAppByUrl(this, url)
            GoodsDetailPresenter.SOURCE_PDD -> PddUtils.openPddPage(
                this, url.replaceFirst(Regex("^https?://[^/]+/"), "pinduoduo://com.xunmeng.pinduoduo/"), url
            )
            else -> AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, url)
        }
    }

    override fun openAppToBuyFreeGoods() {
        // Free goods open through the same path as normal buying.
        openAppToBuyGoods()
    }

    override fun hideSpikingDialog() {
        val dialog = spikingDialog ?: return
        spikingDialog = null
        // The field is cleared first. A dialog whose view exists is dismissed normally; one
        // without a view goes through dismissAllowingStateLoss.
        if (dialog.view != null) dialog.dismiss() else dialog.dismissAllowingStateLoss()
    }

    override fun showFreeGoodsTips(message: String) {
        val dialog = FreeGoodsTipsDialog(this, message)
        dialog.setOnBackClickListener(object : FreeGoodsTipsDialog.OnBackClickListener {
            // The "again" button only closes the tips.
            override fun onceAgainClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun startTask(dataBean: TaskConfigDataBean.DataBean) {
        val page = dataBean.page
        if (page?.linkUrl.isNullOrEmpty()) {
            jumpToWebContentActivity("", dataBean.jumpUrl)
        } else {
            // Unlike the Ele.me screen, this passes the item's goodsSource to the redirect.
            redirectJump(page?.linkType?.toIntOrNull(), "", page?.linkUrl, goods.goodsSource, 0)
        }
    }

    override fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean) {
        findViewById<TextView>(R.id.tv_bag_float).apply {
            visibility = View.VISIBLE
            // A null title shows as nothing and a null amount shows as 0.
            text = "${bagBean.title ?: ""}¥${bagBean.redAmount ?: "0"}"
            setOnClickListener { redirectJump(bagBean.linkType, bagBean.title, bagBean.linkUrl, 0, 0) }
        }
    }

    override fun pddAuth(response: PddAuthBean) {
        AuthPddDialog {
            // Confirming the auth dialog opens SchemaUrl, with MobileUrl as the second argument.
            PddUtils.openPddPage(this, response.SchemaUrl, response.MobileUrl)
        }.show(supportFragmentManager, "pdd_auth")
    }
}
