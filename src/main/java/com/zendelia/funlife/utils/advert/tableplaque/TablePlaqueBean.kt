/*
 * Holds one interstitial request: the host activity, the ad slot, whether showing waits for
 * showPreload, and the callbacks that BaseTablePlaqueManager fills in or calls.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zendelia.funlife.bean.AdvertCodeBean

data class TablePlaqueBean(
    var activity: AppCompatActivity,
    var codeSeat: AdvertCodeBean,
    var isPreload: Boolean,
    var showPreload: ((Activity) -> Unit)? = null,//展示预加载
    var showBlock: ((Boolean) -> Unit)? = null,//广告展示结果回调
    var close: (() -> Unit)? = null, //插屏广告关闭
    var clickBlock: (() -> Unit)? = null  //插屏广告点击
)
