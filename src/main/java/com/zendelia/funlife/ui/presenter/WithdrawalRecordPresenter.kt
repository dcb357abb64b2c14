/*
 * Requests one page of PAGE_SIZE records from one of two Withdraw endpoints and reports it to
 * resetListData through a shared callback. The page number comes from the caller, and nothing here
 * keeps track of it.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WithdrawalRecordContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * The user's withdrawals, newest first: rebate withdrawals or speed withdrawals, a page at a time.
 * A failed page arrives as an empty one, which ends paging.
 */
class WithdrawalRecordPresenter(context: BaseActivity) : WithdrawalRecordContract.AbstractWithdrawalRecordPresenter(context) {

    private val withdraw get() = RequestAgent.getRetrofit().create(UrlPath.Withdraw::class.java)

    /**
     * A getter, so each request gets its own callback object, while both endpoints share the same
     * handling.
     */
    private val callBack
        get() = object : MyCallBack<List<WithdrawalRecordDataBean>>() {
            override fun onSuccess(response: List<WithdrawalRecordDataBean>?) {
                // A null body becomes an empty list; together with onFail, this means the view
                // never receives null.
                mView?.resetListData(response ?: listOf())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                ToastUtils.shortToast(message)
                mView?.resetListData(listOf())
            }
        }

    override fun requestRecordList(pageIndex: Int) {
        withdraw.getRecordList(pageIndex, PAGE_SIZE).enqueue(callBack)
    }

    override fun requestSpeedRecordList(pageNum: Int) {
        withdraw.getSpeedRecordList(pageNum, PAGE_SIZE).enqueue(callBack)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
