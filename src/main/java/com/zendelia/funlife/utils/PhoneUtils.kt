package com.zendelia.funlife.utils

object PhoneUtils {

    private val mobile = Regex("^1[3-9]\\d{9}$")

    /** True for an 11-digit mainland mobile number. */
    @JvmStatic
    fun isRightPhoneNum(phone: String?): Boolean = phone != null && mobile.matches(phone)
}
