/*
 * Takes an order number typed by the user and asks FindOrderPresenter to look it up, then reacts
 * to the presenter's two callbacks. showRedPocket offers a dialog for opening the rebate.
 * openRedPocket confirms the credited amount and hands the banner data returned with it to
 * bannerJump. Two more buttons open the Taobao and JD order lists, where the user can look up the
 * number. A lookup needs a login and a non-blank number.
 */
package com.zendelia.funlife.ui.activity.user

import android.app.AlertDialog
import android.view.ViewGroup

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.databinding.ActivityFindOrderBinding
import com.zendelia.funlife.ui.contract.FindOrderContract
import com.zendelia.funlife.ui.presenter.FindOrderPresenter
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils

/**
 * 找回订单: the user types the number of an order bought on Taobao or JD; a found order shows its
 * rebate red pocket, and opening it credits the rebate and leads to the earnings list.
 */
class FindOrderActivity : BaseMvpActivity<FindOrderContract.FindOrderView, FindOrderPresenter>(), FindOrderContract.FindOrderView {

    /**
     * Binds to the view already placed in the content frame rather than inflating a new one. It is
     * lazy so that the lookup waits until first use, when the content view must already hold this
     * layout.
     */
    private val binding by lazy { ActivityFindOrderBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    override fun getLayoutId(): Int = R.layout.activity_find_order

    override fun createPresenter(): FindOrderPresenter = FindOrderPresenter(this)

    override fun initData() {
        setMyTitle("找回订单")
        backActivity()
    }

    override fun initListener() {
        binding.btnFindOrder.setOnClickListener {
            // A repeated quick click, or a user who is not logged in, ends the click here.
            // shouldLoginFirst is checked second, so it runs only for a click that counts.
            if (AntiShakeUtils.isInvalidClick(it) || shouldLoginFirst()) return@setOnClickListener
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
            // shows the hint instead of sending a request.
            val orderNo = binding.edtOrderNumber.text.toString().trim()
            if (orderNo.isEmpty()) {
                ToastUtils.shortToast(getString(R.string.find_order_hint))
                return@setOnClickListener
            }
            mPresenter.requestFindOrder(orderNo)
        }
        binding.btnCopyAlibc.setOnClickListener {
            AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, TAOBAO_ORDERS)
        }
        binding.btnCopyKepler.setOnClickListener {
            KeplerUtils.openAppByUrl(this, JD_ORDERS)
        }
    }

    /** An order without rebate has no red pocket; members are credited the member rebate. */
    override fun showRedPocket(packData: RebatePackDataBean) {
        // The field is cleared for every found order, whether or not it carries a rebate.
        binding.edtOrderNumber.setText("")
        // isZero equal to 1 marks an order with no rebate: the user gets a toast and no dialog.
        if (packData.isZero == 1) {
            ToastUtils.shortToast("订单已找回，该订单暂无返利")
            return
        }
        // Confirming the dialog asks the presenter to open the pocket for this order. A missing
        // orderId is sent as an empty string rather than skipping the request.
        AlertDialog.Builder(this)
            .setTitle("订单已找回")
            .setMessage("返利红包 ¥${packData.normalAmount}（尊爵会员 ¥${packData.zunJueAmount}）")
            .setPositiveButton("拆红包") { _, _ -> mPresenter.requestRedPocket(packData.orderId ?: "") }
            .show()
    }

    override fun openRedPocket(data: String, dataBean: BannerDataBean.DataBean) {
        ToastUtils.shortToast("¥$data 已到账")
        // The banner data that comes back with the credit decides where bannerJump takes the user
        // next.
        bannerJump(dataBean)
    }

    companion object {
        private const val TAOBAO_ORDERS = "https://h5.m.taobao.com/mlapp/olist.html"
        private const val JD_ORDERS = "https://wqs.jd.com/order/orderlist_merge.shtml"
    }
}
