package com.zendelia.funlife.net

/**
 * 加载的状态
 */
object LoadState : StateActionEvent()
