package com.zendelia.funlife.bean

/*
tomorrowGoldBean 明天金豆数量
remainSignDay  剩余几天后可以开宝箱
showSignGoldBean 本次签到获得的福袋数量
*/
data class ToSignBean(
    var haveFound: Int,
    var remainSignDay: Int,
    var showSignGoldBean: Int,
    var signDay: String,
    var signRecord: String,
    var tomorrowGoldBean: String
)
