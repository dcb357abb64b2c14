/*
 * Loads everything the home page shows in one round: five home-service calls start together inside
 * launchRequest, and their answers are gathered into one HomeData that is handed to the result
 * callback. A failure reaches onError as a message. Missing lists arrive as empty lists, while the
 * top data and the recommendations may stay null.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSearchHintBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import kotlinx.coroutines.async

/**
 * The home page's data loader: hint words, top data, banners, rights goods and goods tabs.
 */
class HomeViewModel : BaseViewModel() {

    /** The page's data, all requested at once. */
    class HomeData(
        val hints: List<HomeSearchHintBean>,
        val top: HomeTopDataBean?,
        val recommend: HomeRecommendBean?,
        val topAdv: List<HomeTopAdvBean>,
        val tabs: List<HomeGoodsTabsBean>
    )

    fun getHomeData(result: (HomeData) -> Unit, onError: (String) -> Unit) {
        launchRequest({
            val api = NetworkService.homeService
            // All five async calls start before the first await, so they run side by side and the
            // wait is about that of the slowest one.
            val hints = async { api.getSearchHint().preProcessData() }
            val top = async { api.homeTopData().preProcessData() }
            val recommend = async { api.getRecommend(RECOMMEND_CODES).preProcessData() }
            val topAdv = async { api.homeTopAdv().preProcessData() }
            val tabs = async { api.homeGoodsTabs().preProcessData() }
            // The awaits only collect finished answers in constructor order, and a null list
            // answer becomes an empty list here.
            result(HomeData(hints.await() ?: listOf(), top.await(), recommend.await(),
                topAdv.await() ?: listOf(), tabs.await() ?: listOf()))
        }, null, { onError(it) })
    }

    companion object {
        /** The codes of HomeRecommendBean's lists. */
        val RECOMMEND_CODES = listOf("home_center_banner", "product_recommend", "home_center_bottom")
    }
}
