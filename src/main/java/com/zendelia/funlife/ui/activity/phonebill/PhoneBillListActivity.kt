/*
 * Lists the goods one phone-bill coupon applies to. start stores the coupon id, and initData
 * requests those goods from the Mine service and fills the adapter. A tap on an item's child view
 * hands the item to redirectJump as a goods-detail link.
 */
package com.zendelia.funlife.ui.activity.phonebill

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * The goods a phone-bill coupon buys; "花X元返Y元" opens the goods' detail.
 */
class PhoneBillListActivity : BaseActivity() {

    private val adapter = PhoneBillListAdapter()

    override fun getLayoutId(): Int = R.layout.activity_phone_bill_list

    override fun initData() {
        setMyTitle(getString(R.string.phone_bill_goods_title))
        findViewById<RecyclerView>(R.id.rv_goods).adapter = adapter
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getPhoneBillGoods(getBundleValueInt(COUPON_ID, 0))
            .enqueue(object : MyCallBack<List<PhoneBillGoodsBean>>() {
                override fun onSuccess(response: List<PhoneBillGoodsBean>?) {
                    // A null reply clears the list rather than leaving stale rows.
                    adapter.setNewData(response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    message.showToast()
                }
            })
    }

    override fun initListener() {
        backActivity()
        adapter.setOnItemChildClickListener { _, _, position ->
            val goods = adapter.data[position]
            // Link type 9 is a goods detail: the item id is the link.
            redirectJump(GOODS_DETAIL, goods.goodsTitle, goods.itemId, 0, 0)
        }
    }

    companion object {
        const val COUPON_ID = "couponId"
        private const val GOODS_DETAIL = 9

        @JvmStatic
        fun start(couponId: Int?) {
            val bundle = Bundle()
            // A null coupon id is stored as 0, the same value initData falls back to when the
            // extra is missing.
            bundle.putInt(COUPON_ID, couponId ?: 0)
            ActivityUtils.startActivity(bundle, PhoneBillListActivity::class.java)
        }
    }
}
