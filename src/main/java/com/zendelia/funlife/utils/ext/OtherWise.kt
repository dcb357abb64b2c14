package com.zendelia.funlife.utils.ext

/**
 * OtherWise Status
 */
object OtherWise : BooleanExt<Nothing>()
