/*
 * Holds four optional callbacks, one per login step; each stays null until a caller assigns one.
 */
package com.zendelia.funlife.ui.activity.web

open class LoginBury {
    /**
     * 一键登录事件
     */
    var oneKeyClick: (() -> Unit)? = null

    /**
     * 手机号输入事件
     */
    var phoneInput: (() -> Unit)? = null

    /**
     * 获取验证码事件
     */
    var getCode: (() -> Unit)? = null

    /**
     * 验证码登录事件
     */
    var codeLogin: (() -> Unit)? = null
}
