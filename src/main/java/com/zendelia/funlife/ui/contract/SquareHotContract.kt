/*
 * Defines the view and presenter for a hot square list. getNewData and getMoreData are answered by
 * setNewData and setMoreData, each with a nullable list and a success flag. getPayUrl and
 * checkPayStatus are answered by the view methods of the same names, each with a nullable
 * PayUrlBean.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.onepay.PayUrlBean

interface SquareHotContract {
    interface ISquareHotView: BaseView<Any> {
        // 新数据
        fun setNewData(data: ArrayList<SquareHot>?,isSuccess:Boolean);
        // 往里加载更多数据
        fun setMoreData(data: ArrayList<SquareHot>?,isSuccess:Boolean);
        //支付链接
        fun setPayUrl(payBean: PayUrlBean?)
        //检测支付
        fun checkPayStatus(payBean: PayUrlBean?)
    }

    abstract class AbsSquareHotPresenter(context: BaseActivity): BasePresenter<ISquareHotView>(context) {

        // 获取新数据
        abstract fun getNewData();

        // 获取更多数据
        abstract fun getMoreData();

        //获取支付链接
        abstract fun getPayUrl(squareData:SquareHot?, type: Int);

        //检查订单
        abstract fun checkPayStatus(goodsId: Long);
    }
}
