package com.zendelia.funlife.bean

/**
 * Login result (SMS or one-key login): the token to store and the user it belongs to.
 */
data class LoginDataBean(
    val code: Int = 0,
    val data: DataBean? = null,
    val message: String? = ""
) {

    /**
     * The token defaults to "". Stored as is, isLogged() would still treat the user as logged out.
     */
    data class DataBean(
        val token: String = "",
        val userId: Long = 0,
        val mobileNo: String = "",
        val nickName: String? = "",
        val headImg: String? = "",
        val vipStatus: Int = 0,
        val isNewUser: Boolean = false,
        // A "help user" is sent to the activation page (UrlPath.URL_FIRST_ACTIVE) after login.
        val isHelpUser: Boolean = false
    )
}
