package com.zendelia.funlife.net

/**
 * 错误的状态
 */
class ErrorState(val message: String?) : StateActionEvent()
