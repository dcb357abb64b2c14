/*
 * Carries a phone number and SMS code, each nullable and defaulting to empty.
 */
package com.zendelia.funlife.ui.activity.web

data class PhoneLoginBean(
    val telphone: String? = "",
    val sms: String? = ""
)
