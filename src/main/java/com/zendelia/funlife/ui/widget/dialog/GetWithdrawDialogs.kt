package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.utils.DateUtil

/**
 * The speed withdrawal's prompts (dialog_get_withdraw): a title, a text, a confirm button that
 * runs the prompt's action and a close button. Built with arguments, like the other prompts of
 * the page.
 */
abstract class GetWithdrawBaseDialog : BaseDialogFragment() {

    abstract val title: String
    abstract val content: String
    /**
     * Default confirm text; the close button only ever dismisses.
     */
    open val confirmText: String = "我知道了"
    open fun onConfirm() {}

    override fun getLayoutResource(): Int = R.layout.dialog_get_withdraw

    /**
     * title and content are read here, so getter overrides may use constructor values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Closes first, then runs the action.
            dismiss()
            onConfirm()
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
    }
}

/** No amount yet today: the button plays the reward video. */
class GetNoQuotaTipsDialog(private val tips: String, private val getMoney: () -> Unit) : GetWithdrawBaseDialog() {
    override val title = "无门槛极速提现"
    override val content get() = tips
    override val confirmText = "看视频领取"
    override fun onConfirm() = getMoney()
}

/** The video unlocked nothing. */
class GetNoWithdrawMoneyDialog : GetWithdrawBaseDialog() {
    override val title = "很遗憾"
    override val content = "本次未获得提现金额，明天再来吧"
}

/** The video unlocked an amount; isUpMore tells that it raised today's amount. */
class GetWithdrawMoneyDialog(private val activity: Activity, private val rewardBean: CashRewardBean, private val isUpMore: Boolean = false) :
    GetWithdrawBaseDialog() {
    override val title get() = if (isUpMore) "提现金额提升" else "恭喜获得"
    /**
     * Example: isUpMore with totalAmount "1.5" gives "今日可提现金额提升至1.5元"; otherwise amount is shown.
     */
    override val content get() = if (isUpMore) String.format("今日可提现金额提升至%s元", rewardBean.totalAmount)
    else String.format("获得%s元极速提现金额", rewardBean.amount)
}

/** From the third video on: today's amount and the time left, and a button to withdraw it. */
class GetWithdrawMoneyUpDialog(private val amount: String?, private val countDown: Long, private val withdraw: () -> Unit) :
    GetWithdrawBaseDialog() {
    override val title = "今日提现金额已达上限"
    /**
     * A missing amount shows 0; countDown is formatted by DateUtil.getTimeWithHours.
     */
    override val content get() = String.format("%s元可立即提现，%s后可再次获取", amount ?: "0", DateUtil.getTimeWithHours(countDown))
    override val confirmText = "立即提现"
    override fun onConfirm() = withdraw()
}

/** The user has a quota: the button leads on to getting today's amount. */
class GetWithdrawQuotaDialog(private val quota: String?, private val next: () -> Unit) : GetWithdrawBaseDialog() {
    override val title = "恭喜获得极速提现额度"
    /**
     * A missing quota shows 0.
     */
    override val content get() = String.format("您的提现额度为%s元", quota ?: "0")
    override val confirmText = "去获取提现金额"
    override fun onConfirm() = next()
}
