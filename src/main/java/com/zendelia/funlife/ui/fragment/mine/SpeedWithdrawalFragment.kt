/*
 * Drives the no-threshold speed withdrawal screen. It asks the presenter for withdrawal data on
 * lazy load, shows the quota, amount, countdown and a scrolling notice list, and lets the user
 * watch a rewarded video on ad slot 106 to earn an amount before submitting it. Presenter
 * callbacks store the response in withdrawBean and adBean, and the click handlers read those
 * fields later. EventBus events, registered in initData, do the rest: a finished video, a
 * user-info refresh, and a dialog dismissal that allows the tips dialog to show. onDestroy
 * unregisters, stops the timer and resets the shared video counter.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.user.WithdrawalSucceedActivity
import com.zendelia.funlife.ui.contract.SpeedWithdrawalContract
import com.zendelia.funlife.ui.presenter.SpeedWithdrawalPresenter
import com.zendelia.funlife.ui.widget.dialog.DoTaskDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoQuotaTipsDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyUpDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawQuotaDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.view.NoLineClickSpan
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.setDrawableEnd
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

import kotlinx.android.synthetic.main.layout_fragment_speed_withdrawal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 无门槛提现界面
 */
class SpeedWithdrawalFragment(private val mContext: WithdrawalActivity2?=null) : BaseMvpFragmentV2<SpeedWithdrawalContract.SpeedWithdrawalView, SpeedWithdrawalPresenter>(),SpeedWithdrawalContract.SpeedWithdrawalView{

    /**
     * watchVideoCount lives in the companion object, so every instance shares it; it counts
     * finished slot-106 videos until onDestroy resets it to 0.
     */
    companion object {
        var watchVideoCount = 0
    }

    /**
     * Drives the countdown label; it is cancelled before each replacement and in onDestroy so two
     * timers never write the label at once.
     */
    private var downTimer:CountDownTimer?=null
    /**
     * True only when the response is not in the enable == 1 countdown state and its amount is 0 or
     * less; showAdvert does nothing while it is false.
     */
    private var isGetMoneyEnable = false
    /**
     * Set by the first data response; the dismiss event needs it before it can show the tips
     * dialog.
     */
    private var isDataGetSuccess = false
    private var withdrawBean:SpeedWithdrawBean?=null
    /**
     * Set once by preLoadVideoAd; isPreLoadAd on it marks a preloaded video that has not been used
     * yet.
     */
    private var adBean: AdvertCodeBean? = null
    private var physicsReturn = 0
    private val videoLoading: VideoLoadingDialog2 by lazy { VideoLoadingDialog2(mActivity)}
    /**
     * Limits video preloading to the first data response, refreshes included.
     */
    var isFirst = true
    /**
     * Set by the withDrawDialog_dismiss event; a non-refresh data response shows the tips dialog
     * only after this is true.
     */
    private var isShow = false


    override fun createPresenter(): SpeedWithdrawalPresenter {
        return SpeedWithdrawalPresenter(mContext)
    }


    override fun initView() {
        context?.let { context ->
            tv_loop_text?.setTextColor(context.resources.getColor(R.color.color_333333))
            tv_loop_text?.setTextSize(context.resources.getDimension(R.dimen.sp_12))
            tv_loop_text?.setIsReplaceFont(false)
        }

    }

    override fun initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initData calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ClickRecordUtil.recordSpeedWithdraw("VISIT")

        ClickRecordUtil.adVisit(6)
    }

    override fun lazyLoad() {
        // physicsReturn is captured once on load and reused for every later request and refresh,
        // even if homeDialogEnter changes afterwards.
        physicsReturn = WithdrawalActivity2.homeDialogEnter
        mPresenter?.requestWithdrawalData(false, physicsReturn)
    }

    override fun initListener() {
        btn_modify_ali?.setOnNotMultiClickListener {
            mContext?.showBindDialog()
        }

        btn_get_money?.setOnNotMultiClickListener {
            showAdvert()
        }

        btn_withdrawal?.setOnNotMultiClickListener {
            startWithdrawal()
        }
    }

    private fun startWithdrawal() {
        if (mContext?.checkWithdraw() == false) {
            return
        }
        // The withdrawal is submitted with the current amount from the last data response. The 2
        // and physicsReturn values are passed through unchanged.
        mPresenter?.requestWithdrawal(withdrawBean?.amount ?: "", 2, physicsReturn)
    }

    private fun showAdvert() {
        if (!isGetMoneyEnable) return
        // The gate uses quota, not amount; a null quota counts as 0 and only shows the toast.
        val amount = withdrawBean?.quota?.toFloat() ?: 0f
        if (amount <= 0) {
            val context = mContext ?: return
            Toast.makeText(context, "提现额度为零，无法获取提现金额", Toast.LENGTH_SHORT).show()
            return
        }
        // Uses the preloaded video while it exists and is not marked used or failed. The loading
        // dialog stays up until the adShow callback from preLoadVideoAd dismisses it. Clearing
        // isPreLoadAd sends later clicks to a fresh loadAd.
        if (adBean != null && adBean?.isPreLoadAd != false) {
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.isPreLoadAd = false
        } else {
            loadAd(mActivity as Activity, withdrawBean?.appCodeSeat, 106, "")
        }
        // homeDialogEnter is read live here, unlike the physicsReturn copy taken in lazyLoad.
        if (WithdrawalActivity2.homeDialogEnter == 2) {
            // 引导拦截行为：看广告
            ClickRecordUtil.recordGuideIntercept("watchAdUser")
        }
    }

    fun showUserInfo(data: UserDataBean?) {
        // The account number is followed by a clickable "修改" span that opens the bind dialog. If
        // context is null, the method returns before the separate modify button is hidden.
        if (data?.account != null && !TextUtils.isEmpty(data.account?.accountNo)) {
            SpanUtils.with(tv_ali_account_number)
                    .append(data.account?.accountNo ?: "")
                    .setForegroundColor(
                            ContextCompat.getColor(
                                    context ?: return,
                                    R.color.color_1A1A1A
                            )
                    )
                    .append("  修改")
                    .setForegroundColor(
                            ContextCompat.getColor(
                                    context ?: return,
                                    R.color.color_FF6D1D
                            )
                    )
                    .setClickSpan(object : NoLineClickSpan() {
                        override fun onClick(widget: View) {
                            if (AntiShakeUtils.isInvalidClick(widget)) {
                                return
                            }
                            mContext?.showBindDialog()
                        }
                    })
                    .create()
            btn_modify_ali?:return
            btn_modify_ali?.visibility = View.GONE
        } else {
            tv_ali_account_number?.text = null
            btn_modify_ali?.visibility = View.VISIBLE
        }
    }

    /**
     * 提现展示数据
     */
    override fun showWithdrawalData(response: SpeedWithdrawBean?, isRefresh: Boolean) {
        // Stored first because showAdvert, startWithdrawal and the dialogs read it later.
        withdrawBean = response
        if (isFirst) {
            isFirst = false
            preLoadVideoAd()
        }
        tv_amount_current?.text = response?.quota
        tv_withdraw_tips?.text = Html.fromHtml(response?.explain ?: "")
        // Clears the end arrow; only the "获取今日提现金额" branch adds it back.
        tv_get_money?.setDrawableEnd(0)
        // enable == 1 is the waiting state. countDown is in seconds: for example, 3600 gives a
        // 3,600,000 ms timer ticking each second, and each tick reformats the remaining seconds.
        // onFinish is empty, so the label keeps its last tick and no reload happens.
        if (response != null && response.enable == 1) {
            iv_mark?.visibility = View.GONE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_999999_20dp)
            tv_get_money?.isEnabled = false
            isGetMoneyEnable = false
            tv_get_money?.text =
                    String.format("无门槛极速提现%s", DateUtil.getTimeWithHours(response.countDown))

            downTimer?.cancel()
            downTimer = object : CountDownTimer(response.countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tv_get_money?.text = String.format("无门槛极速提现%s", DateUtil.getTimeWithHours(millisUntilFinished / 1000))
                }

                override fun onFinish() {
                }
            }
            downTimer?.start()

        } else {
            iv_mark?.visibility = View.VISIBLE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_ff6d1d_20dp)
            tv_get_money?.isEnabled = true

            // A positive amount means one was already earned, so the label shows it and the ad
            // entry stays off; 0 or null opens the ad entry.
            val amount = response?.amount?.toFloat() ?: 0f
            if (amount > 0){
                isGetMoneyEnable = false
                tv_get_money?.text = String.format("%s元极速提现",response?.amount)
            }else{
                isGetMoneyEnable = true
                tv_get_money?.text = "获取今日提现金额"
                tv_get_money?.setDrawableEnd(R.mipmap.icon_jiantou_normal)

            }
        }

        val amount = response?.amount?.toFloat() ?: 0f
        tv_withdraw_amount?.text = "${amount}元"
        // Both values must be positive. For example, amount "0.3" with quota "0" leaves the button
        // disabled.
        btn_withdrawal?.isEnabled = amount > 0 && (response?.quota?.toFloat() ?: 0f) > 0
        isDataGetSuccess = true
        // Refresh responses never reopen the tips dialog. Whichever comes second, this load or the
        // dismiss event, shows it.
        if (!isRefresh && isShow) {
            showTipsDialog()
        }
        val noticeBar = response?.noticeBar ?: ArrayList()
        val dataList = ArrayList<String>()
        for (item in noticeBar) {
            // Each notice item becomes one HTML string with the amount colored, handed to the
            // looping text view.
            dataList.add("${item.mobile}用户 在${item.second}秒前极速提现<font color='#FF3C14'>${item.amount}元</font>成功")
        }
        tv_loop_text?.setTipList(dataList)
    }

    /**
     * 预加载视频广告
     */

    private fun preLoadVideoAd() {
        // Installs two callbacks. A failed load clears isPreLoadAd so showAdvert falls back to
        // loadAd. adShow dismisses the loading dialog that showAdvert opened.
        adBean = withdrawBean?.appCodeSeat
        adBean?.isPreLoadAd = true
        adBean?.adLoadState = {
            LogUtils.e("广告加载完成$it")
            if (!it){
                adBean?.isPreLoadAd = false
            }
        }
        adBean?.adShow={
            videoLoading.dismiss()
        }
        loadAd(mActivity as Activity, adBean, 106, "")
    }

    /**
     * 展示提现弹窗
     */
    private fun showTipsDialog() {
        // Only popupType 1 and 2 show a dialog; any other value or a null bean shows nothing.
        when (withdrawBean?.popupType) {
            1 -> {
                //弹窗类型：1 没有额度
                showGetNoQuotaTipsDialog("您还未获得今日无门槛提现金额")
            }
            2 -> {
                //弹窗类型：2 有额度
                GetWithdrawQuotaDialog(withdrawBean?.quota, { showGetNoQuotaTipsDialog("看广告获得极速提现金额") }).show(childFragmentManager, "")
            }
        }
    }

    private fun showGetNoQuotaTipsDialog(tipsContent: String) {
        GetNoQuotaTipsDialog(tipsContent, {
            showAdvert()
        }).show(childFragmentManager, "")
    }

    /**
     * 展示获取额度弹窗
     */
    override fun showRewardDialog(rewardBean: CashRewardBean?) {
        // A null reward skips both the dialog and the data refresh.
        rewardBean ?: return
        // A null totalAmount counts as "0" and gets the no-money dialog.
        val totalAmount = rewardBean.totalAmount ?: "0"
        if (totalAmount.toFloat() <= 0) {
            GetNoWithdrawMoneyDialog().show(childFragmentManager, "")
        } else {
            // Equal totals and amount mean this video earned the whole total, so the plain dialog
            // shows. Otherwise only the second video gets the isUpMore dialog. For example, total
            // 0.5, amount 0.2 and count 2 shows it; count 1 shows nothing.
            if (rewardBean.totalAmount?.toFloat() == rewardBean.amount?.toFloat()) {
                GetWithdrawMoneyDialog(mActivity, rewardBean).show(childFragmentManager, "")
            } else if (watchVideoCount == 2) {
                GetWithdrawMoneyDialog(mActivity, rewardBean, isUpMore = true).show(childFragmentManager, "")
            }
        }
        // Always reloads as a refresh, so the countdown and amounts update without reopening the
        // tips dialog.
        mPresenter?.requestWithdrawalData(true, physicsReturn)
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.VIDEO_ADVERT_FINISHED -> {
                //看广告，观看完成广播
                if (106 == event.mData as Int) {
                    watchVideoCount++
                    if (watchVideoCount > 2) {
                        GetWithdrawMoneyUpDialog(withdrawBean?.amount, withdrawBean?.countDown ?: 0L) {
                            startWithdrawal()
                        }.show(childFragmentManager, "")
                    } else {
                        mPresenter?.requestCashAmount()
                    }
                }
            }
            Constants.REFRESH_USER_INFO -> {
                // Reloads with the physicsReturn value captured in lazyLoad.
                mPresenter?.requestWithdrawalData(true, physicsReturn)
            }
            Constants.withDrawDialog_dismiss -> {
                // Marks that the dismissal happened, so a later non-refresh data load can show the
                // tips dialog if data has not arrived yet.
                isShow = true
                if (isDataGetSuccess) {
                    showTipsDialog()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        downTimer?.cancel()
        // Reset here because the counter is shared through the companion object and would
        // otherwise carry over to the next instance.
        watchVideoCount = 0
        super.onDestroy()
    }

    override fun withdrawalSucceed() {
        // The request code lets onActivityResult recognise the return from the success screen.
        startActivityForResult(Intent(context, WithdrawalSucceedActivity::class.java), Constants.REQUEST_WITHDRAW_SUCCEED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DoTaskDialog shows on any return from the success screen, whatever resultCode is.
        if (Constants.REQUEST_WITHDRAW_SUCCEED == requestCode) {
            DoTaskDialog().show(childFragmentManager, "")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_speed_withdrawal
    }
}
