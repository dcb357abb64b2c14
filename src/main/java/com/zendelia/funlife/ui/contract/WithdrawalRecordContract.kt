/*
 * Declares a presenter with two paged requests, one for ordinary withdrawal records and one for
 * speed withdrawal records, and a view whose single resetListData method takes a list of records.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.WithdrawalRecordDataBean

interface WithdrawalRecordContract {

    abstract class AbstractWithdrawalRecordPresenter(context: BaseActivity) : BasePresenter<WithdrawalRecordContract.WithdrawalRecordView>(context) {

        abstract fun requestRecordList(pageIndex: Int)

        abstract fun requestSpeedRecordList(pageNum: Int)

    }

    interface WithdrawalRecordView : BaseView<Any> {

        fun resetListData(data: List<WithdrawalRecordDataBean>)

    }

}
