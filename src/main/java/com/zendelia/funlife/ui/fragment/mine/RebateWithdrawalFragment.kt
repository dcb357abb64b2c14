/*
 * Shows the rebate balance, a three-column grid of withdrawal amounts allowing one selection, the
 * bound account status, and sends a withdrawal request for the chosen amount. The presenter loads
 * data when lazyLoad runs, and the contract callbacks resetWithdrawList and resetWithdrawDesc fill
 * the grid and the fee text. The public showUserInfo stores the balance in amount, which is handed
 * to the adapter both then and whenever the list is replaced. The host activity in mContext
 * decides whether a withdrawal may go ahead and shows the binding dialog.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawAmountListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.contract.RebateWithdrawalContract
import com.zendelia.funlife.ui.presenter.RebateWithdrawalPresenter
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.StringUtils

/**
 * 返利提现界面
 */
class RebateWithdrawalFragment(private val mContext: WithdrawalActivity2?) : BaseMvpFragmentV2<RebateWithdrawalContract.RebateWithdrawalView, RebateWithdrawalPresenter>(), RebateWithdrawalContract.RebateWithdrawalView {

    /**
     * Holds the balance from the last showUserInfo call and is empty until then; a null balance
     * reaches the adapter as "0".
     */
    private var amount: String? = ""

    private val listAdapter by lazy { WithdrawAmountListAdapter(mActivity) }
    /**
     * Index of the selected item in the adapter data, or -1 when nothing is selected; the withdraw
     * button reads it to pick the amount.
     */
    private var checkedPosition = -1

    /**
     * With this constructor mContext is null, so the withdraw check and the bind dialog, both
     * reached through mContext?., never run.
     */
    constructor() : this(null)

    override fun initView() {
        find<RecyclerView>(R.id.rv_withdrawal)?.layoutManager = GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
        find<RecyclerView>(R.id.rv_withdrawal)?.adapter = listAdapter
        // Sets 14dp transparent gaps between cells in both directions, with no line drawn after
        // the last row.
        val decoration = GridItemDecoration.Builder(mActivity)
                .setVerticalSpan(R.dimen.dp_14)
                .setHorizontalSpan(R.dimen.dp_14)
                .setColor(Color.TRANSPARENT)
                .setShowLastLine(false)
                .build()
        find<RecyclerView>(R.id.rv_withdrawal)?.addItemDecoration(decoration)
    }



    override fun lazyLoad() {
        mPresenter?.initData()

        //请求任务开始
        DoTaskUtils.requestStartTask(mContext, 109, null, 0)
    }

    override fun initListener() {
        listAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                // A failed cast or an out-of-range position is caught by the empty catch below,
                // and the tap is then ignored.
                val item = adapter?.data?.get(position) as WithdrawAmountDataBean.DataBean
                // Tapping an item marked as not checkable leaves the current selection as it is.
                if (!item.isCanCheck) return@setOnItemClickListener
                // Tapping the selected item again clears the selection. Otherwise the old item is
                // unchecked first, so at most one item is checked. Example: with item 2 selected,
                // tapping 4 unchecks 2, checks 4 and sets checkedPosition to 4.
                if (checkedPosition == position) {
                    (adapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).isChecked = false
                    checkedPosition = -1
                } else {
                    if (checkedPosition != -1) {
                        (adapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).isChecked = false
                    }
                    (adapter.data[position] as WithdrawAmountDataBean.DataBean).isChecked = true
                    checkedPosition = position
                }
                // Refreshes the whole list because up to two rows may have changed.
                listAdapter.notifyDataSetChanged()
                // Only changes the colour: grey with no selection, orange otherwise. The click
                // handler still checks the selection itself.
                find<TextView>(R.id.btn_withdrawal)?.setBackgroundColor(
                        if (checkedPosition == -1) ContextCompat.getColor(mActivity, R.color.color_DBDBDB)
                        else ContextCompat.getColor(mActivity, R.color.color_FF6D00))
            } catch (ignored: Exception) {
            }
        }

        find<TextView>(R.id.btn_withdrawal)?.setOnClickListener { v ->
            if (AntiShakeUtils.isInvalidClick(v))
                return@setOnClickListener
            if (checkedPosition == -1) {
                return@setOnClickListener
            }
            // The request is sent only when the host approves. It sends the amount of the selected
            // item, not the balance.
            if (mContext?.checkWithdraw() == true) {
                mPresenter?.requestWithdrawalApply((listAdapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).amount)
            }
        }
        find<TextView>(R.id.btn_modify_ali)?.setOnClickListener { v ->
            if (AntiShakeUtils.isInvalidClick(v))
                return@setOnClickListener
            mContext?.showBindDialog()
        }
        find<TextView>(R.id.btn_bind_ali)?.setOnClickListener { v ->
            if (AntiShakeUtils.isInvalidClick(v))
                return@setOnClickListener
            mContext?.showBindDialog()
        }
    }

    fun showUserInfo(data: UserDataBean?) {
        try {
            // If account is null, nothing is updated, including amount.
            if (data?.account != null) {
                amount = data.account?.balance
                find<TextView>(R.id.tv_amount_current)?.text = amount
                listAdapter.setAmount(amount?:"0")
                // If an account number is present, it is shown with the modify button; otherwise
                // the bind button is shown instead.
                if (!StringUtils.isEmpty(data.account?.accountNo)) {
                    val accountName = String.format("支付宝账号：%s", data.account?.accountNo)
                    find<TextView>(R.id.tv_ali_account_number)?.text = accountName
                    find<TextView>(R.id.btn_modify_ali)?.visibility = View.VISIBLE
                    find<TextView>(R.id.btn_bind_ali)?.visibility = View.GONE
                } else {
                    find<TextView>(R.id.tv_ali_account_number)?.text = "支付宝"
                    find<TextView>(R.id.btn_bind_ali)?.visibility = View.VISIBLE
                    find<TextView>(R.id.btn_modify_ali)?.visibility = View.GONE
                }
            }
        } catch (ignored: Exception) {
        }
    }
    //重新设置提现金额列表
    override fun resetWithdrawList(data: MutableList<WithdrawAmountDataBean.DataBean>) {
        // Sets the balance on the adapter before replacing the list.
        listAdapter.setAmount(amount?:"0")
        listAdapter.setNewData(data)
    }


    override fun resetWithdrawDesc(param: WithdrawParamDataBean.DataBean?) {
        // A null param leaves both the tips and the fee text unchanged.
        if (param == null) return
        // An empty desc keeps the current tips text; a non-empty one is rendered as HTML.
        if(!StringUtils.isEmpty(param.desc)){
            find<TextView>(R.id.tv_withdraw_tips)?.text = Html.fromHtml(param.desc)
        }
        // withdrawRate is inserted as it is, with no formatting.
        find<TextView>(R.id.tv_service_charge)?.text = String.format("提现收取%s手续费", param.withdrawRate)
    }

    override fun createPresenter(): RebateWithdrawalPresenter {
        return RebateWithdrawalPresenter(mActivity)
    }


    /**
     * Left empty because loading starts in lazyLoad through the presenter.
     */
    override fun initData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_rebate_withdrawal
    }

}
