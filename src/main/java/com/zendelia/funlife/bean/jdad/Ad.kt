package com.zendelia.funlife.bean.jdad

/**
 * Every field defaults to an empty value, so an Ad built with no arguments holds empty lists and
 * strings and a default Creative rather than null.
 */
data class Ad(
    val acurls: List<String>? = listOf(),//曝光上报地址
    val adid: String? = "",//计划ID
    val creative: Creative? = Creative(),//内容
    val murls: List<String>? = listOf(),//点击上报地址
    val style: String? = "",//样式 image 图片、video 视频、mix 混合
    val styletype: String? = "",//广告样式类型 image 图片（按style返回值类型区分，评估是多图还是单图）；
    // video 视频；left_image_with_text 左文案右图；
    // right_image_with_text 右文案左图；top_image_bottom_text 上图下文案
    val type: Int? = 0//广告类型
)
