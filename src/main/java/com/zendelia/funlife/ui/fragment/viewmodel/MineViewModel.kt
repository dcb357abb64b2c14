package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.BannerRequestType
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import kotlinx.coroutines.async

class MineViewModel : BaseViewModel() {

    fun getMineData(
        result: (UserDataBean?, List<BannerDataBean.DataBean>?, List<BannerDataBean.DataBean>?) -> Unit,
        onComplete: () -> Unit = {},
        onError: (String) -> Unit = {}

    ) {
        launchRequest({
            val api = NetworkService.mineService
            // the three requests run concurrently
            val userBean = async { api.userInfo() }
            val mineOrder = async { api.getBannerByCode(BannerRequestType.MINE_ORDER) }
            val pBanner = async { api.getBannerByCode(BannerRequestType.PERSON_BANNER) }
            // Awaiting in this order still lets all three requests run in parallel; result is
            // called only after all three finish, so one slow banner delays the whole screen.
            val userResponse = userBean.await()
            val orderResponse = mineOrder.await()
            val bannerResponse = pBanner.await()
            // Argument order matters: order banners come second, personal banners third.
            // Only a code of 0 carries data: a logged-out user gets no user info (the token
            // check fails) but still sees the banners.
            result(
                userResponse.data.takeIf { userResponse.code == 0 },
                orderResponse.data.takeIf { orderResponse.code == 0 },
                bannerResponse.data.takeIf { bannerResponse.code == 0 }
            )

        }, { onComplete() }, { onError(it) })
    }

    fun getZeroData(success: (ZeroInBean?) -> Unit) {
        launchRequest(
            {
                val bean =
                    NetworkService.homeService.getGoodsZeroIn(1)
                // On failure success is still invoked, with null, so callers must handle a null
                // ZeroInBean.
                success(bean.preProcessData())
            }
        ) { success(null) }
    }
}
