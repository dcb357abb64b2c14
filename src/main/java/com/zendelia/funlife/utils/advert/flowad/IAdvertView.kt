/*
 * Contract for a concrete ad view: InfoFlowAdvertView sets adListener, calls loadAdvert, then
 * forwards resume, pause and destroy.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import com.zendelia.funlife.bean.AdvertCodeBean

interface IAdvertView {

    var adListener: AdvertListener?

    fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int)

    fun onResume()

    fun onPause()

    fun onDestroy()

}
