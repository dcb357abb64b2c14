package com.zendelia.funlife.utils.advert.flowad

/**
 * Callbacks from a loaded advert view to its container.
 */
interface AdvertListener {
    //请求广告成功
    fun adLoadSuccess()

    //请求广告失败
    fun adLoadFail()

    //广告显示成功
    fun adShowSuccess()

    //广告显示失败
    fun adShowFail()

    //广告点击
    fun adClick()

    //广告关闭
    fun close()

}
