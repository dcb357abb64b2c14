package com.zendelia.funlife.bean

/**
 * Operator's licence information (sale/user/applicationInfo).
 */
data class LicenseBean(
    val companyName: String? = "",
    val licenseNo: String? = "",
    val licenseUrl: String? = "",
    val icpNo: String? = ""
)
