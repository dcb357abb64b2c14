/*
 * Runs a single entry screen through EleMePresenter. initData sets the title and back action and
 * asks for the user's red pocket. The two click listeners ask for the entry link or for the task.
 * The presenter answers through the view callbacks below, which fill the views or jump. Both
 * clicks pass AntiShakeUtils first, and the task click also requires a logged-in user.
 */
package com.zendelia.funlife.ui.activity

import android.view.View
import android.view.ViewGroup
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.databinding.ActivityEleMeBinding
import com.zendelia.funlife.ui.contract.EleMeContract
import com.zendelia.funlife.ui.presenter.EleMePresenter
import com.zendelia.funlife.utils.AntiShakeUtils

/**
 * 饿了么: the entry opens Ele.me through Baichuan; the red bag starts the Ele.me task; the user's
 * red pocket, when the server has one, shows its amount.
 */
class EleMeActivity : BaseMvpActivity<EleMeContract.EleMeView, EleMePresenter>(), EleMeContract.EleMeView {

    /**
     * Bound lazily to the first child of the content view, so it only works once the layout from
     * getLayoutId has been set as content; it must not be touched before that.
     */
    private val binding by lazy { ActivityEleMeBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    override fun getLayoutId(): Int = R.layout.activity_ele_me

    override fun createPresenter(): EleMePresenter = EleMePresenter(this)

    override fun initData() {
        setMyTitle("饿了么")
        backActivity()
        mPresenter.checkRedPocketByUserIdForElm()
    }

    override fun initListener() {
        binding.elemeLay.setOnClickListener {
            if (!AntiShakeUtils.isInvalidClick(it)) mPresenter.requestLinkAddress()
        }
        binding.redBagTv.setOnClickListener {
            // Because && short-circuits, shouldLoginFirst is only asked for a click that passed
            // the anti-shake check, and the task is requested only when it returns false.
            if (!AntiShakeUtils.isInvalidClick(it) && !shouldLoginFirst()) mPresenter.requestDoTask()
        }
    }

    override fun startTask(dataBean: TaskConfigDataBean.DataBean) {
        val page = dataBean.page
        // A null page or an empty linkUrl sends the task's jumpUrl to the web screen. Otherwise
        // linkType is parsed to an Int, and a non-numeric value such as "abc" is passed as null.
        if (page?.linkUrl.isNullOrEmpty()) jumpToWebContentActivity("", dataBean.jumpUrl)
        else redirectJump(page?.linkType?.toIntOrNull(), "", page?.linkUrl, 0, 0)
    }

    override fun showRedPocket(packData: RebatePackDataBean) {
        binding.tvTimeDown.visibility = View.VISIBLE
        // tvTimeDown is reused here to show the order number and cash-back amount.
        binding.tvTimeDown.text = "订单${packData.orderId} 返现¥${packData.normalAmount}"
    }

    override fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean) {
        binding.nameText.text = "¥$data"
        binding.nameText.setOnClickListener { bannerJump(dataBean) }
    }
}
