package com.zendelia.funlife.utils.ext

/**
 * True Status
 */
class Success<out T>(val data: T) : BooleanExt<T>()
