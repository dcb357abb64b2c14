/*
 * Shows a sign-in reward dialog with either a coin amount (type 0) or a cash amount (any other
 * type, including when goldBeanData is null). onCreate binds the views, fills the first state from
 * goldBeanData, and posts the given info-flow ad into the frame after a delay. The continue button
 * asks the server for an ad code; on success it plays a video ad and preloads a second info ad
 * into infoAdDouble, and on any failure it cancels. setDoubleGoldBean switches the dialog to the
 * doubled-reward state, clears canContinue and shows infoAdDouble. Every cancel path ends in the
 * optional cancel callback.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.btnCountDown
import com.zendelia.funlife.utils.ext.isHuaWei
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.showToast

/**
 * isHome is compared with true, so null counts as not home: the ad waits 1000 ms, the close button
 * keeps the layout's visibility, and show records no visit.
 */
class SignDialog(
    private val mContext: AppCompatActivity,
    private val goldBeanData: GoldBeanAccountBean?,
    private val infoAd: InfoFlowAdvertView? = null,
    private val isHome: Boolean? = true,
    private val cancel: (() -> Unit)?,
) : Dialog(mContext, R.style.wechat_dialog) {

    private var tvGold: TextView? = null

    private var tvBean: TextView? = null
    private var tvSignDay: TextView? = null
    private var btnContinue: TextView? = null
    private var btnClose: TextView? = null
    private var ivTop1: ImageView? = null

    private var flView: FrameLayout? = null

    private var titleAdvert:LinearLayout? = null
    private var frameAdvert:FrameLayout? =null

    private var ivTop2: ImageView? = null

    /**
     * Set by the preload callback after a successful ad-code request and read by
     * setDoubleGoldBean; while null, no second ad is shown.
     */
    var infoAdDouble: InfoFlowAdvertView? = null

    /**
     * True until setDoubleGoldBean runs; after that, pressing continue only cancels.
     */
    private var canContinue = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_sign)
        // Outside taps no longer close the dialog, but the back key still cancels it, which also
        // runs the callback.
        setCanceledOnTouchOutside(false)
        // Must run before initData and loadBannerAd, because both read the views bound here.
        initView()
        initData()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // The ad is skipped only when isHuaWei and BaseApplication.isCheck are both true;
        // otherwise it is attached 200 ms (home) or 1000 ms later.
        if (!isHuaWei(context) || !BaseApplication.isCheck) {
            Handler(Looper.getMainLooper()).postDelayed({
                infoAd?.addParentView(flView, mContext.lifecycle)
            }, if (isHome==true) 200 else 1000)
        }
    }


    private fun initView() {
        flView = findViewById<FrameLayout>(R.id.fl_flow_ad)

        tvGold = findViewById<TextView>(R.id.tv_gold)
        tvBean = findViewById<TextView>(R.id.tv_bean)
        tvSignDay = findViewById<TextView>(R.id.tv_sign_day)
        btnContinue = findViewById<TextView>(R.id.btn_continue)
        btnClose = findViewById<TextView>(R.id.btn_close)
        ivTop1 = findViewById<ImageView>(R.id.iv_top_1)
        ivTop2 = findViewById<ImageView>(R.id.iv_top_2)
        titleAdvert = findViewById(R.id.title_advert)
        frameAdvert = findViewById(R.id.frame_ad)

        btnContinue?.setOnClickListener {
            // Rapid repeated taps are dropped here, so only one ad-code request starts per tap
            // burst.
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            // With no reward data, or once the doubled state is shown, the button just closes the
            // dialog.
            if (canContinue && goldBeanData != null){
                    RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                        .getSignCode("")
                        .enqueue(object : MyCallBack<AdvertCodeBean>() {
                            override fun onSuccess(response: AdvertCodeBean?) {
                                response?.run {
                                    // The first banner frame is hidden 5 s after a successful code
                                    // response; setDoubleGoldBean later makes it visible again for
                                    // the second ad.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        flView?.visibility=View.GONE
                                    },5000)
                                    preLoadInfoAd(mContext) {
                                        infoAdDouble=it
                                    }
                                    loadAd(mContext, response,101, "")
                                }?: run {
                                    // A null response body shows a toast and closes the dialog
                                    // instead of playing an ad.
                                    showToast("暂无法播放广告")
                                    cancel()
                                }
                            }

                            // Request failures show the server message and close the dialog.
                            override fun onFail(code: Int, message: String?, errorData: String?) {
                                showToast(message)
                                cancel()
                            }
                        })
            }else{
                cancel()
            }
        }
        btnClose?.setOnClickListener {
            cancel()
        }
        // On home the close button appears only after 1 s, so the continue button is the only
        // choice at first.
        if (isHome == true) {
            Handler(Looper.getMainLooper()).postDelayed({
                btnClose?.visibility = View.VISIBLE
            }, 1000L)
        }
    }

    private fun initData() {
        // Any exception while filling the views is printed, and the dialog stays open with
        // whatever text was already set.
        try {
            // type:1 立即提现会收到提现的奖励 0 金币
            tvGold?.visibility = View.VISIBLE
            // Example: type 0 with amount 50 shows "+50" plus the exchange-rate line; type 1 with
            // amount 0.3 shows "¥0.3" and hides the coin lines.
            if (goldBeanData?.type == 0) {
                tvBean?.text = "+${goldBeanData?.amount}"
                tvGold?.text =
                    String.format("满%s金币可兑换%s元现金", goldBeanData?.cashRate, goldBeanData?.moneyRate)
                tvSignDay?.apply {
                    // Builds one line in three spans, with remainSignDay coloured differently from
                    // the text around it.
                    SpanUtils.with(this)
                        .append("再签到")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_995511))
                        .append("${goldBeanData?.remainSignDay}")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                        .append("天必得现金！")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_995511))
                        .create()
                }
                btnContinue?.text = "看视频金币翻倍"
            } else {
                btnContinue?.text = "看视频现金翻倍"
                tvSignDay?.text = "恭喜获得现金奖励"
                tvBean?.text = "¥${goldBeanData?.amount}"
                tvGold?.visibility = View.GONE
                (findViewById<View>(R.id.tv_bi))?.visibility = View.GONE
            }
            // The first header image shows the initial state; setDoubleGoldBean reverses these two
            // visibilities.
            ivTop1?.visibility = View.VISIBLE
            ivTop2?.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the open dialog to its result state after the video ad.
     */
    fun setDoubleGoldBean(amount: String?) {
        try {
            // A null or zero amount shows the no-reward text. Text that does not parse throws and
            // is caught below.
            if (amount != null && amount.toDouble() != 0.0) {
                tvSignDay?.text = if (goldBeanData?.type == 0) {
                    "恭喜获得翻倍奖励"
                } else {
                    "恭喜再获得现金奖励"
                }
                // Coins are truncated to a whole number ("12.7" shows "+12"), while cash keeps the
                // parsed double ("0.50" shows "¥0.5").
                tvBean?.text = if (goldBeanData?.type == 0) {
                    "+${amount?.toDouble()?.toInt()}"
                } else {
                    "¥${amount?.toDouble()}"
                }
            } else {
                tvSignDay?.text = "抱歉，暂未获得奖励"
            }
            ivTop2?.apply {
                setImageResource(
                    if (goldBeanData?.type == 0) {
                        R.mipmap.icon_sign_top_1
                    } else {
                        R.mipmap.ic_sign_cash
                    }
                )
            }
            // Coin lines stay visible only for type 0, matching the header image chosen above.
            tvGold?.visibility = if (goldBeanData?.type == 0) View.VISIBLE else View.GONE
            findViewById<View>(R.id.tv_bi)?.visibility =
                if (goldBeanData?.type == 0) View.VISIBLE else View.GONE
            // The close button is hidden, so the relabelled continue button becomes the only way
            // out.
            btnClose?.visibility = View.GONE
            ivTop1?.visibility = View.GONE
            ivTop2?.visibility = View.VISIBLE

            btnCountDown(btnContinue, "我知道啦", 2)

            // Cleared here, so the next press on continue goes straight to the cancel branch
            // instead of requesting another ad.
            canContinue=false

            infoAdDouble?.apply {
                // The first ad's views are removed before the preloaded ad is attached 1 s later
                // into the same frame.
                flView?.removeAllViews()
                Handler(Looper.getMainLooper()).postDelayed({
                    flView?.visibility = View.VISIBLE
                    addParentView(flView, mContext.lifecycle)
                }, 1000L)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun cancel() {
        // The dialog is cancelled first, then the callback runs; this applies equally to the close
        // button, the back key and every failure path.
        super.cancel()
        cancel?.invoke()
    }

    override fun show() {
        super.show()
        // A visit is recorded only for the home variant, each time the dialog is shown.
        if(isHome==true){
            ClickRecordUtil.adVisit(5)
        }
    }
}
