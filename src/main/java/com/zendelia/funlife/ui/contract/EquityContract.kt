/*
 * Pairs a view fed top banners, goods categories, an operate dialog and a JDAdResponseBean with a
 * presenter that loads banners for a given location string and loads the category list.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BasePresenter
import com.zendelia.funlife.base.BaseView
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean

interface EquityContract {
    interface EquityView : BaseView<Any> {
        fun resetBannerTop(bannerData: List<BannerDataBean.DataBean>)
        /**
         * Failure callbacks here take no argument, so the view learns only that a load failed, not
         * why.
         */
        fun bannerTopFailed()
         fun resetCategory(categoryData: List<GoodsCategoryDataBean>)
         fun getCategoryError()
        /**
         * popup is non-null here, while MineContract's showOperateDialog takes a nullable popup.
         */
        fun showOperateDialog(key: String, popup: AppDialogBean)
        fun setJdAd(jdBean: JDAdResponseBean)
    }

    abstract class AbstractEquityPresenter(context: BaseActivity?) :
            BasePresenter<EquityView>(context) {
        abstract fun requestTopBanner(location: String)
        abstract fun requestGoodsCategory()
    }
}
