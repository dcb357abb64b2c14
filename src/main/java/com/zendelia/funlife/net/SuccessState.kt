package com.zendelia.funlife.net

/**
 * 加载成功的状态
 */
object SuccessState : StateActionEvent()
