/*
 * Holds one record that joins a poster's name, avatar and location with goods details, an issue, a
 * lucky number and uploaded pictures.
 */
package com.zendelia.funlife.bean

/**
 * Every property is mutable; flag defaults to true, while the others default to empty or zero.
 */
data class SquareHot(
    var avatarUrl: String? = "",
    var city: String? = "",
    var goodsId: Long? = 0,
    var goodsImgUrl: String? = "",
    var goodsPrice: Double? = 0.0,
    var goodsTitle: String? = "",
    var issue: String? = "",
    var luckyNumber: String? = "",
    var nickName: String? = "",
    var presetContent: String? = "",
    var province: String? = "",
    var pubSource: Int? = 0,
    var sendTime: String? = "",
    var uploadPic: ArrayList<String>? = ArrayList(),
    var flag:Boolean?=true
)
